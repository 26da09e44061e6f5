/*
 * Wraps the row_syarat layout: a LinearLayout root with three TextViews for the number, the name
 * and the status. inflate builds the tree and passes it to bind. bind finds the three views by id
 * and returns the binding, or throws naming the first id that is missing.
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

public final class RowSyaratBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNamaSyarat;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtStatus;

  /**
   * The constructor is private, so every instance comes from bind with all views already checked
   * non-null.
   */
  private RowSyaratBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNamaSyarat,
      @NonNull TextView txtNo, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtNamaSyarat = txtNamaSyarat;
    this.txtNo = txtNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSyaratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSyaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, then added to the parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_syarat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSyaratBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id left at the missing view. For example, a missing txt_no
    // stops the search before txt_status is looked up.
    missingId: {
      id = R.id.txt_nama_syarat;
      TextView txtNamaSyarat = rootView.findViewById(id);
      if (txtNamaSyarat == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the cast throws if the layout root is a different
      // type.
      return new RowSyaratBinding((LinearLayout) rootView, txtNamaSyarat, txtNo, txtStatus);
    }
    // The id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
