/*
 * Holds direct references to every view that the code needs from the activity_buat_layanan layout.
 * The inflate methods inflate the layout, optionally add the result to a parent, and then hand the
 * root to bind. bind looks up each required view by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, or else builds the binding. The nested
 * view_loading view is wrapped in a LoadingLayoutBinding rather than kept as a plain view.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBuatLayananBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout at construction. A layout whose root is another type
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayanan;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final CheckBox chkKonfirmasi;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPendukung;

  @NonNull
  public final RecyclerView rvUtama;

  @NonNull
  public final Toolbar toolbarLayanan;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final TextView txtKet;

  @NonNull
  public final EditText txtKeterangan;

  @NonNull
  public final TextView txtLayanan;

  @NonNull
  public final EditText txtNoWa;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final LinearLayout viewKeterangan;

  /**
   * Stored as a binding, not a view. It is built from the view with id view_loading by
   * LoadingLayoutBinding.bind during this class's bind.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  @NonNull
  public final LinearLayout viewSyarat;

  /**
   * Private, so instances come only from bind. bind passes in views it has already checked for
   * null.
   */
  private ActivityBuatLayananBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayanan, @NonNull Button btnBatal, @NonNull Button btnKirim,
      @NonNull CheckBox chkKonfirmasi, @NonNull View line, @NonNull RecyclerView rvPendukung,
      @NonNull RecyclerView rvUtama, @NonNull Toolbar toolbarLayanan, @NonNull EditText txtEmail,
      @NonNull TextView txtKet, @NonNull EditText txtKeterangan, @NonNull TextView txtLayanan,
      @NonNull EditText txtNoWa, @NonNull LinearLayout viewBtn,
      @NonNull LinearLayout viewKeterangan, @NonNull LoadingLayoutBinding viewLoading,
      @NonNull LinearLayout viewSyarat) {
    this.rootView = rootView;
    this.appbarLayanan = appbarLayanan;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.line = line;
    this.rvPendukung = rvPendukung;
    this.rvUtama = rvUtama;
    this.toolbarLayanan = toolbarLayanan;
    this.txtEmail = txtEmail;
    this.txtKet = txtKet;
    this.txtKeterangan = txtKeterangan;
    this.txtLayanan = txtLayanan;
    this.txtNoWa = txtNoWa;
    this.viewBtn = viewBtn;
    this.viewKeterangan = viewKeterangan;
    this.viewLoading = viewLoading;
    this.viewSyarat = viewSyarat;
  }

  @NonNull
  public static ActivityBuatLayananBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuatLayananBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater still uses a non-null parent to build the
    // root's layout params, and the attaching is done separately below.
    final View root = inflater.inflate(
            R.layout.activity_buat_layanan,
            parent,
            false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuatLayananBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; id then holds the missing view's id.
    int id;
    // A labeled block with 17 lookups. Each lookup breaks out to the single throw after the block.
    // The order is the order listed here: if both btn_batal and view_syarat are missing, only
    // btn_batal is reported.
    missingId: {
      id = R.id.appbar_layanan;
      // findViewById infers its return type from the variable here. A view with this id but of
      // another class would fail with a ClassCastException, not with the missing-view error.
      final AppBarLayout appbarLayanan = rootView.findViewById(id);
      if (appbarLayanan == null) {
        break missingId;
      }
      id = R.id.btn_batal;
      final Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }
      id = R.id.btn_kirim;
      final Button btnKirim = rootView.findViewById(id);
      if (btnKirim == null) {
        break missingId;
      }
      id = R.id.chk_konfirmasi;
      final CheckBox chkKonfirmasi = rootView.findViewById(id);
      if (chkKonfirmasi == null) {
        break missingId;
      }
      id = R.id.line;
      final View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      id = R.id.rv_pendukung;
      final RecyclerView rvPendukung = rootView.findViewById(id);
      if (rvPendukung == null) {
        break missingId;
      }
      id = R.id.rv_utama;
      final RecyclerView rvUtama = rootView.findViewById(id);
      if (rvUtama == null) {
        break missingId;
      }
      id = R.id.toolbar_layanan;
      final Toolbar toolbarLayanan = rootView.findViewById(id);
      if (toolbarLayanan == null) {
        break missingId;
      }
      id = R.id.txt_email;
      final EditText txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }
      id = R.id.txt_ket;
      final TextView txtKet = rootView.findViewById(id);
      if (txtKet == null) {
        break missingId;
      }
      id = R.id.txt_keterangan;
      final EditText txtKeterangan = rootView.findViewById(id);
      if (txtKeterangan == null) {
        break missingId;
      }
      id = R.id.txt_layanan;
      final TextView txtLayanan = rootView.findViewById(id);
      if (txtLayanan == null) {
        break missingId;
      }
      id = R.id.txt_no_wa;
      final EditText txtNoWa = rootView.findViewById(id);
      if (txtNoWa == null) {
        break missingId;
      }
      id = R.id.view_btn;
      final LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }
      id = R.id.view_keterangan;
      final LinearLayout viewKeterangan = rootView.findViewById(id);
      if (viewKeterangan == null) {
        break missingId;
      }
      id = R.id.view_loading;
      // Fetched as a plain View, because only its binding is kept. LoadingLayoutBinding.bind turns
      // it into the object stored in the viewLoading field.
      final View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs before the view_syarat lookup, so this wrapping happens even when view_syarat turns
      // out to be missing.
      final LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);
      id = R.id.view_syarat;
      final LinearLayout viewSyarat = rootView.findViewById(id);
      if (viewSyarat == null) {
        break missingId;
      }
      // Reached only after all 17 lookups have succeeded, so every argument passed here is
      // non-null.
      return new ActivityBuatLayananBinding((RelativeLayout) rootView, appbarLayanan, btnBatal,
          btnKirim, chkKonfirmasi, line, rvPendukung, rvUtama, toolbarLayanan, txtEmail, txtKet,
          txtKeterangan, txtLayanan, txtNoWa, viewBtn, viewKeterangan, binding_viewLoading, viewSyarat);
    }
    // This is reached only through the break, and id then holds the first missing view. The
    // resource name has the form "ixlatix.inf.sedudooldmapps:id/btn_kirim".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the root given to bind. After inflate, this is the newly inflated layout root.
    return rootView;
  }
}
