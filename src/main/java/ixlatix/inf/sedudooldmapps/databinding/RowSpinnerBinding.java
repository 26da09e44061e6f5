/*
 * Wraps the row_spinner layout. inflate creates the view tree and hands it to bind, which finds
 * the text view by id and keeps the root. The root LinearLayout also serves as viewRowSpinner, so
 * rootView and viewRowSpinner refer to the same object.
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

public final class RowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSpinner;

  @NonNull
  public final LinearLayout viewRowSpinner;

  private RowSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView textSpinner,
      @NonNull LinearLayout viewRowSpinner) {
    this.rootView = rootView;
    this.textSpinner = textSpinner;
    this.viewRowSpinner = viewRowSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the parent can supply layout
    // params. It is then added only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the message below can name it.
    missingId: {
      id = R.id.text_spinner;
      TextView textSpinner = rootView.findViewById(id);
      if (textSpinner == null) {
        break missingId;
      }

      // The root is used directly as this view. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout viewRowSpinner = (LinearLayout) rootView;

      return new RowSpinnerBinding((LinearLayout) rootView, textSpinner, viewRowSpinner);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
