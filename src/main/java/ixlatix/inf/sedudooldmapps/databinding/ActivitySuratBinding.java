/*
 * Abstract data-binding type for the activity_surat layout, exposing a RecyclerView, a title
 * TextView and the nested binding of the loading view. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_surat. When
 * no component is given, DataBindingUtil's default component is passed, and the concrete instance
 * comes from the data-binding library.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySuratBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSurat;

  @NonNull
  public final TextView txtJudul;

  /**
   * A binding rather than a View, so views inside the loading layout are reached through it, e.g.
   * viewLoading.getRoot().
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * Subclasses pass the component, root and local field count straight to ViewDataBinding before
   * the three fields are set.
   */
  protected ActivitySuratBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSurat, TextView txtJudul, LoadingLayoutBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSurat = rvSurat;
    this.txtJudul = txtJudul;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivitySuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuratBinding>inflateInternal(inflater, R.layout.activity_surat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<ActivitySuratBinding>inflateInternal(inflater, R.layout.activity_surat, null, false, component);
  }

  public static ActivitySuratBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuratBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding made matches activity_surat; the view must be
    // the root of that layout, and the cast relies on that.
    return (ActivitySuratBinding)bind(component, view, R.layout.activity_surat);
  }
}
