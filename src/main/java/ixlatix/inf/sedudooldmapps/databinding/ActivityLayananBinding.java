/*
 * Exposes the views of the activity_layanan layout through a ViewDataBinding that declares no
 * bindable variables. These are three buttons, a RecyclerView, a title TextView and the nested
 * loading-layout binding. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the binding object. The constructor only stores the views it is
 * handed.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLayananBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAktivasi;

  @NonNull
  public final Button btnDaftar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RecyclerView rvLayanan;

  @NonNull
  public final TextView txtJudul;

  @NonNull
  public final LoadingLayoutBinding viewLoading;

  protected ActivityLayananBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAktivasi, Button btnDaftar, Button btnLogin, RecyclerView rvLayanan,
      TextView txtJudul, LoadingLayoutBinding viewLoading) {
    // The local field count goes straight to ViewDataBinding; the view fields are final and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAktivasi = btnAktivasi;
    this.btnDaftar = btnDaftar;
    this.btnLogin = btnLogin;
    this.rvLayanan = rvLayanan;
    this.txtJudul = txtJudul;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivityLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayananBinding>inflateInternal(inflater, R.layout.activity_layanan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityLayananBinding>inflateInternal(inflater, R.layout.activity_layanan, null, false, component);
  }

  public static ActivityLayananBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayananBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists under the activity_layanan layout id and casts the
    // result to this type.
    return (ActivityLayananBinding)bind(component, view, R.layout.activity_layanan);
  }
}
