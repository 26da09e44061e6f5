/*
 * Abstract data-binding class for the row_syarat_list layout, exposing a MaterialButton and three
 * TextViews. Every inflate and bind overload funnels into ViewDataBinding with the row_syarat_list
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Because
 * the class is abstract, the object returned is an instance of a concrete subclass supplied for
 * this layout.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RowSyaratListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBangko;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtNamaSyarat;

  @NonNull
  public final TextView txtNmr;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
   * tracks. The four view fields are final and are set only here.
   */
  protected RowSyaratListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBangko, TextView txtDownload, TextView txtNamaSyarat, TextView txtNmr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBangko = btnBangko;
    this.txtDownload = txtDownload;
    this.txtNamaSyarat = txtNamaSyarat;
    this.txtNmr = txtNmr;
  }

  @NonNull
  public static RowSyaratListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSyaratListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so attaching follows the same rule as a plain
    // LayoutInflater.inflate call.
    return ViewDataBinding.<RowSyaratListBinding>inflateInternal(inflater, R.layout.row_syarat_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSyaratListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSyaratListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is created detached, because root is null and attachToRoot is
    // false.
    return ViewDataBinding.<RowSyaratListBinding>inflateInternal(inflater, R.layout.row_syarat_list, null, false, component);
  }

  public static RowSyaratListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSyaratListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (RowSyaratListBinding)bind(component, view, R.layout.row_syarat_list);
  }
}
