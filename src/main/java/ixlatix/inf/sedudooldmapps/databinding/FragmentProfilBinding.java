/*
 * Wraps the fragment_profil view tree so callers reach its thirteen text views and the included
 * loading view through typed final fields instead of repeated lookups. An instance comes from
 * inflate, which builds the tree and hands it to bind, or from bind directly on a tree the caller
 * already has. bind resolves every child once, in a fixed order, and the private constructor only
 * stores what bind found, so each field is non-null on any instance that exists. The root must be
 * a RelativeLayout, because bind casts it.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView txtNamaOrtu;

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
  public final TextView txtStatusKeluarga;

  @NonNull
  public final TextView txtTtl;

  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentProfilBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtAgama,
      @NonNull TextView txtAlamat, @NonNull TextView txtKelamin,
      @NonNull TextView txtKewarganegaraan, @NonNull TextView txtNama,
      @NonNull TextView txtNamaOrtu, @NonNull TextView txtNik, @NonNull TextView txtNoKk,
      @NonNull TextView txtPekerjaan, @NonNull TextView txtPendidikan,
      @NonNull TextView txtStatusKawin, @NonNull TextView txtStatusKeluarga,
      @NonNull TextView txtTtl, @NonNull LoadingLayoutBinding viewLoading) {
    this.rootView = rootView;
    this.txtAgama = txtAgama;
    this.txtAlamat = txtAlamat;
    this.txtKelamin = txtKelamin;
    this.txtKewarganegaraan = txtKewarganegaraan;
    this.txtNama = txtNama;
    this.txtNamaOrtu = txtNamaOrtu;
    this.txtNik = txtNik;
    this.txtNoKk = txtNoKk;
    this.txtPekerjaan = txtPekerjaan;
    this.txtPendidikan = txtPendidikan;
    this.txtStatusKawin = txtStatusKawin;
    this.txtStatusKeluarga = txtStatusKeluarga;
    this.txtTtl = txtTtl;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to turn into
    // LayoutParams; use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies LayoutParams here and the view
    // joins it through addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfilBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing id, so the error names the
      // earliest absent view even when several are missing. A view with the right id but another
      // class fails the cast with ClassCastException instead.
      id = R.id.txt_agama;
      TextView txtAgama = (TextView) rootView.findViewById(id);
      if (txtAgama == null) {
        break missingId;
      }

      id = R.id.txt_alamat;
      TextView txtAlamat = (TextView) rootView.findViewById(id);
      if (txtAlamat == null) {
        break missingId;
      }

      id = R.id.txt_kelamin;
      TextView txtKelamin = (TextView) rootView.findViewById(id);
      if (txtKelamin == null) {
        break missingId;
      }

      id = R.id.txt_kewarganegaraan;
      TextView txtKewarganegaraan = (TextView) rootView.findViewById(id);
      if (txtKewarganegaraan == null) {
        break missingId;
      }

      id = R.id.txt_nama;
      TextView txtNama = (TextView) rootView.findViewById(id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txt_nama_ortu;
      TextView txtNamaOrtu = (TextView) rootView.findViewById(id);
      if (txtNamaOrtu == null) {
        break missingId;
      }

      id = R.id.txt_nik;
      TextView txtNik = (TextView) rootView.findViewById(id);
      if (txtNik == null) {
        break missingId;
      }

      id = R.id.txt_no_kk;
      TextView txtNoKk = (TextView) rootView.findViewById(id);
      if (txtNoKk == null) {
        break missingId;
      }

      id = R.id.txt_pekerjaan;
      TextView txtPekerjaan = (TextView) rootView.findViewById(id);
      if (txtPekerjaan == null) {
        break missingId;
      }

      id = R.id.txt_pendidikan;
      TextView txtPendidikan = (TextView) rootView.findViewById(id);
      if (txtPendidikan == null) {
        break missingId;
      }

      id = R.id.txt_status_kawin;
      TextView txtStatusKawin = (TextView) rootView.findViewById(id);
      if (txtStatusKawin == null) {
        break missingId;
      }

      id = R.id.txt_status_keluarga;
      TextView txtStatusKeluarga = (TextView) rootView.findViewById(id);
      if (txtStatusKeluarga == null) {
        break missingId;
      }

      id = R.id.txt_ttl;
      TextView txtTtl = (TextView) rootView.findViewById(id);
      if (txtTtl == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped in
      // its own binding only after the null check.
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);

      // The root cast rejects a tree whose top view is not a RelativeLayout with
      // ClassCastException, even when every child was found.
      return new FragmentProfilBinding((RelativeLayout) rootView, txtAgama, txtAlamat, txtKelamin,
          txtKewarganegaraan, txtNama, txtNamaOrtu, txtNik, txtNoKk, txtPekerjaan, txtPendidikan,
          txtStatusKawin, txtStatusKeluarga, txtTtl, binding_viewLoading);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if txt_nik is
    // absent, six lookups succeeded first and getResourceName turns its integer id into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so handlers for other exception types will
    // not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
