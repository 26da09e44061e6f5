/*
 * Wraps the bottom_sheet layout, whose CardView root holds three TextViews and three ImageViews,
 * in an object with one final field per view. inflate delegates to bind. bind finds the six
 * children by ID in declaration order and fails fast on the first that is absent, so a returned
 * binding never has a null field.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView hapus;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView uploadImage;

  private BottomSheetBinding(@NonNull CardView rootView, @NonNull TextView edit,
      @NonNull TextView hapus, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView uploadImage) {
    this.rootView = rootView;
    this.edit = edit;
    this.hapus = hapus;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated root as the value
    // passed to bind. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before testing it, so after a break id still names the failed view.
    // If edit and hapus exist but imageView2 does not, the message carries imageView2's resource
    // name.
    missingId: {
      id = R.id.edit;
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hapus;
      TextView hapus = (TextView) rootView.findViewById(id);
      if (hapus == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      TextView uploadImage = (TextView) rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      // Casting rootView to CardView requires bind to be given the layout's own root, not a parent
      // or a child of it.
      return new BottomSheetBinding((CardView) rootView, edit, hapus, imageView2, imageView3,
          imageView4, uploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
