/*
 * Gives typed access to the views of the activity_detail_layanan layout and to four nullable
 * display values: an Adminduk item and three strings. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the binding object. The setters are abstract, and
 * ActivityDetailLayananBindingImpl supplies them: each stores its value, marks it dirty and
 * schedules a rebind. The view references are final and fixed once the constructor runs. The four
 * values can change at any time and are read back through the getters.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;
import ixlatix.inf.sedudooldmapps.models.Adminduk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tylersuehr.esr.EmptyStateRecyclerView;

public abstract class ActivityDetailLayananBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayanan;

  @NonNull
  public final Button btnAjukan;

  @NonNull
  public final View line;

  @NonNull
  public final EmptyStateRecyclerView rvSyarat;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbarLayanan;

  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * These four fields are protected so the subclass setters can write them; they stay null until a
   * setter or setVariable runs.
   */
  @Bindable
  protected String mAlamatLengkap;

  @Bindable
  protected Adminduk mItem;

  @Bindable
  protected String mTanggalPermohonan;

  @Bindable
  protected String mTempatTglLahir;

  /**
   * The superclass receives the binding component, the layout root and the count of observed local
   * fields; each view argument is stored exactly as passed, so a null argument stays null.
   */
  protected ActivityDetailLayananBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayanan, Button btnAjukan, View line, EmptyStateRecyclerView rvSyarat,
      NestedScrollView scrollView, Toolbar toolbarLayanan, LoadingLayoutBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayanan = appbarLayanan;
    this.btnAjukan = btnAjukan;
    this.line = line;
    this.rvSyarat = rvSyarat;
    this.scrollView = scrollView;
    this.toolbarLayanan = toolbarLayanan;
    this.viewLoading = viewLoading;
  }

  /**
   * Each implementation stores the value, sets its own dirty bit, notifies listeners and requests
   * a rebind rather than touching views directly.
   */
  public abstract void setAlamatLengkap(@Nullable String AlamatLengkap);

  public abstract void setItem(@Nullable Adminduk Item);

  public abstract void setTanggalPermohonan(@Nullable String TanggalPermohonan);

  public abstract void setTempatTglLahir(@Nullable String TempatTglLahir);

  /**
   * Each getter returns the last value stored by its setter, or null if none has run.
   */
  @Nullable
  public Adminduk getItem() {
    return mItem;
  }

  @Nullable
  public String getTempatTglLahir() {
    return mTempatTglLahir;
  }

  @Nullable
  public String getAlamatLengkap() {
    return mAlamatLengkap;
  }

  @Nullable
  public String getTanggalPermohonan() {
    return mTanggalPermohonan;
  }

  @NonNull
  public static ActivityDetailLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailLayananBinding>inflateInternal(inflater, R.layout.activity_detail_layanan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailLayananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDetailLayananBinding>inflateInternal(inflater, R.layout.activity_detail_layanan, null, false, component);
  }

  public static ActivityDetailLayananBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailLayananBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated under the activity_detail_layanan layout id and casts
    // the result to this type.
    return (ActivityDetailLayananBinding)bind(component, view, R.layout.activity_detail_layanan);
  }
}
