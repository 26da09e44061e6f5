/*
 * Binds the activity_upload layout, rooted at a CardView, to fields for a Lottie animation, three
 * buttons, a SquareImageView, a ProgressBar, two TextViews and a LinearLayout. The inflate
 * overloads create the view tree unattached, optionally add it to a parent, and pass it to bind.
 * bind checks nine ids one after another and either returns a fully populated object or throws
 * before any object exists, so no caller ever receives a partly filled binding. All references are
 * final and set once.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ixlatix.inf.sedudooldmapps.customview.SquareImageView;

@SuppressWarnings("unused")
public final class ActivityUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; the field itself stays private.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LottieAnimationView from com.airbnb.lottie, so the layout element with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGaleri;

  @NonNull
  public final Button btnUpload;

  /**
   * SquareImageView is the app's own view class from the customview package, so a layout change
   * must keep that class under iv_gambar.
   */
  @NonNull
  public final SquareImageView ivGambar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtKet;

  @NonNull
  public final LinearLayout viewButton;

  /**
   * Private; bind is the only caller, after confirming all nine views exist.
   */
  private ActivityUploadBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnCamera,
      @NonNull Button btnGaleri, @NonNull Button btnUpload, @NonNull SquareImageView ivGambar,
      @NonNull ProgressBar progressBar, @NonNull TextView txtInfo, @NonNull TextView txtKet,
      @NonNull LinearLayout viewButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCamera = btnCamera;
    this.btnGaleri = btnGaleri;
    this.btnUpload = btnUpload;
    this.ivGambar = ivGambar;
    this.progressBar = progressBar;
    this.txtInfo = txtInfo;
    this.txtKet = txtKet;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root that bind expects;
    // addView then attaches it by hand and throws a NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view.
    missingId: {
      id = R.id.animation_view;
      // findViewById is generic, so if the view under this id has another class, the assignment
      // throws ClassCastException instead of returning null.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_galeri;
      Button btnGaleri = rootView.findViewById(id);
      if (btnGaleri == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_gambar;
      SquareImageView ivGambar = rootView.findViewById(id);
      if (ivGambar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_ket;
      TextView txtKet = rootView.findViewById(id);
      if (txtKet == null) {
        break missingId;
      }

      id = R.id.view_button;
      LinearLayout viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or ClassCastException is thrown.
      return new ActivityUploadBinding((CardView) rootView, animationView, btnCamera, btnGaleri,
          btnUpload, ivGambar, progressBar, txtInfo, txtKet, viewButton);
    }
    // Reached only through a break; getResourceName gives the full name of the first id in the
    // sequence that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one id only; further missing views are not reported until the first is
    // restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
