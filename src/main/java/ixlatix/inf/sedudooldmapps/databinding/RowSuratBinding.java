/*
 * Wraps the row_surat layout, which has a RelativeLayout root holding six TextViews and the
 * LinearLayout viewMain. inflate builds the tree and passes it to bind. bind looks up each child
 * by id in a fixed order and either builds the object with all seven views or throws naming the
 * first id it could not find.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RowSuratBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDetil;

  @NonNull
  public final TextView txtKeterangan;

  @NonNull
  public final TextView txtNamaLayanan;

  @NonNull
  public final TextView txtNomor;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTgl;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private RowSuratBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDetil,
      @NonNull TextView txtKeterangan, @NonNull TextView txtNamaLayanan, @NonNull TextView txtNomor,
      @NonNull TextView txtStatus, @NonNull TextView txtTgl, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.txtDetil = txtDetil;
    this.txtKeterangan = txtKeterangan;
    this.txtNamaLayanan = txtNamaLayanan;
    this.txtNomor = txtNomor;
    this.txtStatus = txtStatus;
    this.txtTgl = txtTgl;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with the parent only for layout params, and is added to the parent only
    // when asked. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_surat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuratBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and id holds the one being tried. For example, if
    // txt_nomor is absent, the first three lookups succeed and the exception names txt_nomor; the
    // views after it are never checked.
    missingId: {
      id = R.id.txt_detil;
      TextView txtDetil = rootView.findViewById(id);
      if (txtDetil == null) {
        break missingId;
      }

      id = R.id.txt_keterangan;
      TextView txtKeterangan = rootView.findViewById(id);
      if (txtKeterangan == null) {
        break missingId;
      }

      id = R.id.txt_nama_layanan;
      TextView txtNamaLayanan = rootView.findViewById(id);
      if (txtNamaLayanan == null) {
        break missingId;
      }

      id = R.id.txt_nomor;
      TextView txtNomor = rootView.findViewById(id);
      if (txtNomor == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tgl;
      TextView txtTgl = rootView.findViewById(id);
      if (txtTgl == null) {
        break missingId;
      }

      id = R.id.view_main;
      // findViewById searches the root and its descendants. If a view with this id is not a
      // LinearLayout, the assignment throws ClassCastException instead of breaking out.
      LinearLayout viewMain = rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new RowSuratBinding((RelativeLayout) rootView, txtDetil, txtKeterangan, txtNamaLayanan,
          txtNomor, txtStatus, txtTgl, viewMain);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
