/*
 * Binds the row_list layout, a LinearLayout root holding one required text view. bind fails with a
 * NullPointerException naming txt_list if that view is absent.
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

public final class RowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtList;

  private RowListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtList) {
    this.rootView = rootView;
    this.txtList = txtList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so the returned root is
    // always this layout's own view.
    View root = inflater.inflate(R.layout.row_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup is checked directly and needs no running ID.
    TextView txtList = (TextView) rootView.findViewById(R.id.txt_list);
    if (txtList == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txt_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new RowListBinding((LinearLayout) rootView, txtList);
  }
}
