/*
 * Abstract data-binding type for activity_syarat_awal, holding five buttons, a list, a title, two
 * LinearLayout panels and the nested loading binding. Its static inflate and bind methods hand the
 * layout id and a binding component to ViewDataBinding. A concrete subclass such as
 * ActivitySyaratAwalBindingImpl fills the fields through the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent and avoid the deprecated forms.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySyaratAwalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAjukan;

  @NonNull
  public final Button btnBantuan;

  @NonNull
  public final Button btnCaraBuatAkun;

  @NonNull
  public final Button btnMandiri;

  @NonNull
  public final Button btnMengurusDesa;

  @NonNull
  public final RecyclerView rvSyarat;

  @NonNull
  public final TextView txtJudul;

  @NonNull
  public final LinearLayout viewBantuan;

  @NonNull
  public final LinearLayout viewCara;

  /**
   * A nested binding; the loading layout's own views are reached through it and not through fields
   * here.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * Parameter order is a contract with the subclass: ActivitySyaratAwalBindingImpl passes slots
   * 10, 9, 5, 6, 8, 3, 2, 7 and 4, then the loading binding from slot 1. Reordering parameters
   * here requires the same change there, or views land in the wrong fields or fail the cast.
   */
  protected ActivitySyaratAwalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAjukan, Button btnBantuan, Button btnCaraBuatAkun, Button btnMandiri,
      Button btnMengurusDesa, RecyclerView rvSyarat, TextView txtJudul, LinearLayout viewBantuan,
      LinearLayout viewCara, LoadingLayoutBinding viewLoading) {
    // ViewDataBinding gets the component, root and local field count first; the fields are
    // assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAjukan = btnAjukan;
    this.btnBantuan = btnBantuan;
    this.btnCaraBuatAkun = btnCaraBuatAkun;
    this.btnMandiri = btnMandiri;
    this.btnMengurusDesa = btnMengurusDesa;
    this.rvSyarat = rvSyarat;
    this.txtJudul = txtJudul;
    this.viewBantuan = viewBantuan;
    this.viewCara = viewCara;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivitySyaratAwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument entry point; the default component is filled in so callers avoid the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyaratAwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ActivitySyaratAwalBinding>inflateInternal(inflater, R.layout.activity_syarat_awal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyaratAwalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent form; it delegates with the default component and ends in a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyaratAwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached, as in the other parentless overload.
    return ViewDataBinding.<ActivitySyaratAwalBinding>inflateInternal(inflater, R.layout.activity_syarat_awal, null, false, component);
  }

  public static ActivitySyaratAwalBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_syarat_awal; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyaratAwalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_syarat_awal picks the binding for this layout, and the cast
    // depends on that match.
    return (ActivitySyaratAwalBinding)bind(component, view, R.layout.activity_syarat_awal);
  }
}
