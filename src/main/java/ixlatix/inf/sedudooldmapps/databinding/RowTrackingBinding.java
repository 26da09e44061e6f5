/*
 * Wraps the row_tracking layout: a LinearLayout root with four TextViews for the description, user
 * name, status and date. inflate builds the tree and passes it to bind. bind looks each view up by
 * id and builds the binding only when all four exist; otherwise it throws naming the first one
 * missing.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RowTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtKeterangan;

  @NonNull
  public final TextView txtNamaUser;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTgl;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it guarantees
   * every field is non-null.
   */
  private RowTrackingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtKeterangan,
      @NonNull TextView txtNamaUser, @NonNull TextView txtStatus, @NonNull TextView txtTgl) {
    this.rootView = rootView;
    this.txtKeterangan = txtKeterangan;
    this.txtNamaUser = txtNamaUser;
    this.txtStatus = txtStatus;
    this.txtTgl = txtTgl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout params, and is attached only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackingBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this labeled block while id still names that
    // view. For example, if txt_nama_user is missing, txt_status and txt_tgl are never searched.
    missingId: {
      id = R.id.txt_keterangan;
      TextView txtKeterangan = rootView.findViewById(id);
      if (txtKeterangan == null) {
        break missingId;
      }

      id = R.id.txt_nama_user;
      TextView txtNamaUser = rootView.findViewById(id);
      if (txtNamaUser == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means all four lookups
      // succeeded.
      id = R.id.txt_tgl;
      TextView txtTgl = rootView.findViewById(id);
      if (txtTgl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowTrackingBinding((LinearLayout) rootView, txtKeterangan, txtNamaUser, txtStatus,
          txtTgl);
    }
    // Only a break reaches this point. The message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
