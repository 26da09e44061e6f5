/*
 * Wraps the view tree of the activity_buat_surat layout in an object with one typed field per
 * required view. The inflate overloads build the tree from that layout and pass its root to bind.
 * bind looks up each view by id, stops at the first one that is missing, and hands all of them to
 * the private constructor. Callers then read the public fields and use getRoot as the content
 * view. The included view_loading view is exposed as its own LoadingLayoutBinding rather than as a
 * plain View.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once by the private constructor, so an instance reflects the views
 * that were present when bind ran.
 */
public final class ActivityBuatSuratBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayanan;

  @NonNull
  public final Button btnAddpend;

  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPenduduk;

  @NonNull
  public final RecyclerView rvSyarat;

  @NonNull
  public final Toolbar toolbarLayanan;

  @NonNull
  public final TextView txtJudulTambahan;

  @NonNull
  public final TextView txtKet;

  @NonNull
  public final TextView txtLayanan;

  @NonNull
  public final LinearLayout viewKeterangan;

  /**
   * Nested binding for the included view with id view_loading, built in bind from that view; its
   * children are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  @NonNull
  public final LinearLayout viewSyarat;

  @NonNull
  public final LinearLayout viewTambahan;

  /**
   * Private so that bind is the only way in, which means every argument was found and non-null
   * before construction.
   */
  private ActivityBuatSuratBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayanan, @NonNull Button btnAddpend,
      @NonNull ViewStub layoutStub, @NonNull View line, @NonNull RecyclerView rvPenduduk,
      @NonNull RecyclerView rvSyarat, @NonNull Toolbar toolbarLayanan,
      @NonNull TextView txtJudulTambahan, @NonNull TextView txtKet, @NonNull TextView txtLayanan,
      @NonNull LinearLayout viewKeterangan, @NonNull LoadingLayoutBinding viewLoading,
      @NonNull LinearLayout viewSyarat, @NonNull LinearLayout viewTambahan) {
    this.rootView = rootView;
    this.appbarLayanan = appbarLayanan;
    this.btnAddpend = btnAddpend;
    this.layoutStub = layoutStub;
    this.line = line;
    this.rvPenduduk = rvPenduduk;
    this.rvSyarat = rvSyarat;
    this.toolbarLayanan = toolbarLayanan;
    this.txtJudulTambahan = txtJudulTambahan;
    this.txtKet = txtKet;
    this.txtLayanan = txtLayanan;
    this.viewKeterangan = viewKeterangan;
    this.viewLoading = viewLoading;
    this.viewSyarat = viewSyarat;
    this.viewTambahan = viewTambahan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the form suited to passing getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityBuatSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuatSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
    // returned root is the layout's own RelativeLayout and not the parent, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.activity_buat_surat, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen child views in field order and casts the root itself to RelativeLayout.
   * A view from a different layout therefore fails either with the missing-id exception below or
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityBuatSuratBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, when control leaves the block early, it still holds
    // the id of the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path after it; reaching the
    // return means all fourteen views exist.
    missingId: {
      id = R.id.appbar_layanan;
      AppBarLayout appbarLayanan = rootView.findViewById(id);
      if (appbarLayanan == null) {
        break missingId;
      }

      id = R.id.btn_addpend;
      Button btnAddpend = rootView.findViewById(id);
      if (btnAddpend == null) {
        break missingId;
      }

      id = R.id.layout_stub;
      ViewStub layoutStub = rootView.findViewById(id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_penduduk;
      RecyclerView rvPenduduk = rootView.findViewById(id);
      if (rvPenduduk == null) {
        break missingId;
      }

      id = R.id.rv_syarat;
      RecyclerView rvSyarat = rootView.findViewById(id);
      if (rvSyarat == null) {
        break missingId;
      }

      id = R.id.toolbar_layanan;
      Toolbar toolbarLayanan = rootView.findViewById(id);
      if (toolbarLayanan == null) {
        break missingId;
      }

      id = R.id.txt_judul_tambahan;
      TextView txtJudulTambahan = rootView.findViewById(id);
      if (txtJudulTambahan == null) {
        break missingId;
      }

      id = R.id.txt_ket;
      TextView txtKet = rootView.findViewById(id);
      if (txtKet == null) {
        break missingId;
      }

      id = R.id.txt_layanan;
      TextView txtLayanan = rootView.findViewById(id);
      if (txtLayanan == null) {
        break missingId;
      }

      id = R.id.view_keterangan;
      LinearLayout viewKeterangan = rootView.findViewById(id);
      if (viewKeterangan == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is confirmed non-null; a missing
      // view_loading stops at the break above instead.
      LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);

      id = R.id.view_syarat;
      LinearLayout viewSyarat = rootView.findViewById(id);
      if (viewSyarat == null) {
        break missingId;
      }

      id = R.id.view_tambahan;
      LinearLayout viewTambahan = rootView.findViewById(id);
      if (viewTambahan == null) {
        break missingId;
      }

      return new ActivityBuatSuratBinding((RelativeLayout) rootView, appbarLayanan, btnAddpend,
          layoutStub, line, rvPenduduk, rvSyarat, toolbarLayanan, txtJudulTambahan, txtKet,
          txtLayanan, viewKeterangan, binding_viewLoading, viewSyarat, viewTambahan);
    }
    // Turns the failing id into its full resource name for the message, in the package:type/entry
    // form, for example ending in id/rv_syarat when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
