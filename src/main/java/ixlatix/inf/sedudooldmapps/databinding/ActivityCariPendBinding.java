/*
 * Declares typed view fields for the activity_cari_pend layout plus two bindable variables, a
 * Penduduk and a String. The setters for those variables are left abstract for a subclass that
 * adds change tracking. The static inflate and bind overloads resolve the default binding
 * component from DataBindingUtil and delegate to ViewDataBinding, which builds the binding for the
 * layout id; the result is cast to this type. Callers set pend and ttl, and
 * ActivityCariPendBindingImpl writes their values into the text views on the next rebind.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;
import ixlatix.inf.sedudooldmapps.models.Penduduk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCariPendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarPend;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final View line;

  @NonNull
  public final SearchView searchPend;

  @NonNull
  public final Toolbar toolbarPend;

  @NonNull
  public final TextView txtAgama;

  @NonNull
  public final TextView txtAlamat;

  @NonNull
  public final TextView txtKelamin;

  @NonNull
  public final TextView txtKewarganegaraan;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtNik;

  @NonNull
  public final TextView txtNoKk;

  @NonNull
  public final TextView txtPekerjaan;

  @NonNull
  public final TextView txtPendidikan;

  @NonNull
  public final TextView txtStatusKawin;

  @NonNull
  public final TextView txtTtl;

  /**
   * Can be null: ActivityCariPendBindingImpl passes null when no view was mapped to the
   * view_loading slot.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * Last value passed to setPend, read by getPend and by the subclass when it rebinds the detail
   * text views; null is allowed and clears them.
   */
  @Bindable
  protected Penduduk mPend;

  /**
   * Last value passed to setTtl and shown only in txtTtl; it is separate from the Penduduk so it
   * can be changed on its own.
   */
  @Bindable
  protected String mTtl;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityCariPendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarPend, Button btnSimpan, View line, SearchView searchPend,
      Toolbar toolbarPend, TextView txtAgama, TextView txtAlamat, TextView txtKelamin,
      TextView txtKewarganegaraan, TextView txtNama, TextView txtNik, TextView txtNoKk,
      TextView txtPekerjaan, TextView txtPendidikan, TextView txtStatusKawin, TextView txtTtl,
      LoadingLayoutBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarPend = appbarPend;
    this.btnSimpan = btnSimpan;
    this.line = line;
    this.searchPend = searchPend;
    this.toolbarPend = toolbarPend;
    this.txtAgama = txtAgama;
    this.txtAlamat = txtAlamat;
    this.txtKelamin = txtKelamin;
    this.txtKewarganegaraan = txtKewarganegaraan;
    this.txtNama = txtNama;
    this.txtNik = txtNik;
    this.txtNoKk = txtNoKk;
    this.txtPekerjaan = txtPekerjaan;
    this.txtPendidikan = txtPendidikan;
    this.txtStatusKawin = txtStatusKawin;
    this.txtTtl = txtTtl;
    this.viewLoading = viewLoading;
  }

  /**
   * Implementations store the value, mark it dirty, notify observers of the pend property and
   * schedule a rebind; the getter below only returns the stored field.
   */
  public abstract void setPend(@Nullable Penduduk Pend);

  @Nullable
  public Penduduk getPend() {
    return mPend;
  }

  public abstract void setTtl(@Nullable String Ttl);

  @Nullable
  public String getTtl() {
    return mTtl;
  }

  /**
   * Uses the component set with DataBindingUtil.setDefaultComponent, which is null if none was
   * set.
   */
  @NonNull
  public static ActivityCariPendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariPendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates; root and attachToRoot are used
    // in the same way LayoutInflater uses them.
    return ViewDataBinding.<ActivityCariPendBinding>inflateInternal(inflater, R.layout.activity_cari_pend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCariPendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariPendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCariPendBinding>inflateInternal(inflater, R.layout.activity_cari_pend, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_cari_pend instead of inflating a new one.
   */
  public static ActivityCariPendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCariPendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_cari_pend, the layout id passed
    // alongside it.
    return (ActivityCariPendBinding)bind(component, view, R.layout.activity_cari_pend);
  }
}
