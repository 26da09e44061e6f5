/*
 * Holds direct references to the views of the activity_image layout without data binding. These
 * are a RelativeLayout root, a back icon, a zoomable TouchImageView, a toolbar and the binding of
 * the included loading layout. inflate builds the tree and bind looks up each view by id. If a
 * view is missing, bind throws a NullPointerException that names its id, so every field of a
 * returned instance is set.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TouchImageView ivGambar;

  @NonNull
  public final Toolbar toolbarGambar;

  @NonNull
  public final LoadingLayoutBinding viewLoading;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull TouchImageView ivGambar, @NonNull Toolbar toolbarGambar,
      @NonNull LoadingLayoutBinding viewLoading) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivGambar = ivGambar;
    this.toolbarGambar = toolbarGambar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters can be taken from it, and attaching happens on
    // the next line. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names ic_back before
    // the others.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_gambar;
      TouchImageView ivGambar = rootView.findViewById(id);
      if (ivGambar == null) {
        break missingId;
      }

      id = R.id.toolbar_gambar;
      Toolbar toolbarGambar = rootView.findViewById(id);
      if (toolbarGambar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // The loading view is wrapped in the binding of its own layout.
      LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);

      // The root is cast to RelativeLayout, so a view of any other type throws ClassCastException
      // here.
      return new ActivityImageBinding((RelativeLayout) rootView, icBack, ivGambar, toolbarGambar,
          binding_viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
