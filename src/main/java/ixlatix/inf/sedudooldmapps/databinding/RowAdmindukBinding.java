/*
 * Binds the row_adminduk layout, whose root is a RelativeLayout, to five text views and an inner
 * LinearLayout. The inflate overloads all reach bind, which looks up each required ID in turn. It
 * builds the binding only when every view is present, and otherwise throws a NullPointerException
 * with the missing resource's name.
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

public final class RowAdmindukBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, and getRoot returns it with that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDetil;

  @NonNull
  public final TextView txtNamaLayanan;

  @NonNull
  public final TextView txtNomor;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTgl;

  /**
   * An inner LinearLayout found by ID, separate from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private; bind calls it only after all six lookups have succeeded.
   */
  private RowAdmindukBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDetil,
      @NonNull TextView txtNamaLayanan, @NonNull TextView txtNomor, @NonNull TextView txtStatus,
      @NonNull TextView txtTgl, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.txtDetil = txtDetil;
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

  /**
   * Inflates without a parent; the root has no container layout params and is not attached.
   */
  @NonNull
  public static RowAdmindukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdmindukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout params and still returns this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.row_adminduk, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdmindukBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID, so the error path reports the right view.
    int id;
    // For example, if txt_detil and txt_nama_layanan resolve but txt_nomor does not, id holds
    // R.id.txt_nomor when the block is left.
    missingId: {
      id = R.id.txt_detil;
      TextView txtDetil = (TextView) rootView.findViewById(id);
      if (txtDetil == null) {
        break missingId;
      }

      id = R.id.txt_nama_layanan;
      TextView txtNamaLayanan = (TextView) rootView.findViewById(id);
      if (txtNamaLayanan == null) {
        break missingId;
      }

      id = R.id.txt_nomor;
      TextView txtNomor = (TextView) rootView.findViewById(id);
      if (txtNomor == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tgl;
      TextView txtTgl = (TextView) rootView.findViewById(id);
      if (txtTgl == null) {
        break missingId;
      }

      id = R.id.view_main;
      LinearLayout viewMain = (LinearLayout) rootView.findViewById(id);
      if (viewMain == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout, or the cast throws ClassCastException.
      return new RowAdmindukBinding((RelativeLayout) rootView, txtDetil, txtNamaLayanan, txtNomor,
          txtStatus, txtTgl, viewMain);
    }
    // Resolves the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
