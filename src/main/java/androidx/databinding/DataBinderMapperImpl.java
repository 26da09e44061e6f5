/*
 * Answers the data-binding runtime's lookups by asking a list of mappers in turn. Each lookup
 * returns the first non-null binding or name, or the first non-zero layout id. A result of null or
 * 0 means that no mapper knew the layout, tag or id.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper the runtime loads: this app's mapper and the mappers it depends on, asked in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    DataBinderMapper app = new ixlatix.inf.sedudooldmapps.DataBinderMapperImpl();
    mappers.add(app);
    // The app's own mapper is added first and its reported dependencies after it, so the app's
    // mapper is asked first for every lookup.
    mappers.addAll(app.collectDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
