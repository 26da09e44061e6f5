/*
 * Declares an abstract data-binding holder for the row_penduduk layout, which exposes one bindable
 * Penduduk item through setItem and getItem. The static factories inflate or bind
 * R.layout.row_penduduk through ViewDataBinding helpers. They use DataBindingUtil's default
 * component unless the deprecated overloads are given one explicitly.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;
import ixlatix.inf.sedudooldmapps.models.Penduduk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowPendudukBinding extends ViewDataBinding {
  @Bindable
  protected Penduduk mItem;

  protected RowPendudukBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the data-binding implementation of this class decides how a new item is stored
   * and applied to the row.
   */
  public abstract void setItem(@Nullable Penduduk item);

  @Nullable
  public Penduduk getItem() {
    return mItem;
  }

  public static RowPendudukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendudukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPendudukBinding>inflateInternal(inflater, R.layout.row_penduduk, root, attachToRoot, component);
  }

  public static RowPendudukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendudukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment.
    return ViewDataBinding.<RowPendudukBinding>inflateInternal(inflater, R.layout.row_penduduk, null, false, component);
  }

  public static RowPendudukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendudukBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to row_penduduk through ViewDataBinding's static helper, then casts
    // the result to this class.
    return (RowPendudukBinding)bind(component, view, R.layout.row_penduduk);
  }
}
