/*
 * Typed view references for activity_tracking, rooted at a RelativeLayout: app bar, toolbar, a
 * CardView, three TextViews, a plain View, a RecyclerView and the nested loading binding. inflate
 * always ends in bind, which finds the nine ids in declaration order and wraps the loading view in
 * LoadingLayoutBinding before building the object. Any absent id raises a NullPointerException
 * carrying that id's resource name. An instance holds nothing beyond these final references, all
 * set once in the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public final class ActivityTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarTracking;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvTracking;

  @NonNull
  public final Toolbar toolbarTracking;

  @NonNull
  public final TextView txtNamaNik;

  @NonNull
  public final TextView txtNamaSurat;

  @NonNull
  public final TextView txtNomor;

  /**
   * A binding, not a View; its inner views are resolved by LoadingLayoutBinding.bind against the
   * view found under R.id.view_loading.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * Private, so the only way in is bind, which guarantees each argument is non-null before this
   * runs.
   */
  private ActivityTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarTracking, @NonNull CardView cardDetail, @NonNull View line,
      @NonNull RecyclerView rvTracking, @NonNull Toolbar toolbarTracking,
      @NonNull TextView txtNamaNik, @NonNull TextView txtNamaSurat, @NonNull TextView txtNomor,
      @NonNull LoadingLayoutBinding viewLoading) {
    this.rootView = rootView;
    this.appbarTracking = appbarTracking;
    this.cardDetail = cardDetail;
    this.line = line;
    this.rvTracking = rvTracking;
    this.toolbarTracking = toolbarTracking;
    this.txtNamaNik = txtNamaNik;
    this.txtNamaSurat = txtNamaSurat;
    this.txtNomor = txtNomor;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so bind receives the layout root; with true, inflate would
    // return the parent. Attaching is then done by addView, which throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.appbar_tracking;
      AppBarLayout appbarTracking = rootView.findViewById(id);
      if (appbarTracking == null) {
        break missingId;
      }

      id = R.id.card_detail;
      CardView cardDetail = rootView.findViewById(id);
      if (cardDetail == null) {
        break missingId;
      }

      // Searches only within rootView, so R.id.line, also used in ActivityLokasiBinding, needs to
      // be unique only inside this layout.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_tracking;
      RecyclerView rvTracking = rootView.findViewById(id);
      if (rvTracking == null) {
        break missingId;
      }

      id = R.id.toolbar_tracking;
      Toolbar toolbarTracking = rootView.findViewById(id);
      if (toolbarTracking == null) {
        break missingId;
      }

      id = R.id.txt_nama_nik;
      TextView txtNamaNik = rootView.findViewById(id);
      if (txtNamaNik == null) {
        break missingId;
      }

      id = R.id.txt_nama_surat;
      TextView txtNamaSurat = rootView.findViewById(id);
      if (txtNamaSurat == null) {
        break missingId;
      }

      id = R.id.txt_nomor;
      TextView txtNomor = rootView.findViewById(id);
      if (txtNomor == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its inner structure
      // is left to LoadingLayoutBinding.
      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind is never given null, and any exception it
      // throws propagates out of this method unchanged.
      LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityTrackingBinding((RelativeLayout) rootView, appbarTracking, cardDetail,
          line, rvTracking, toolbarTracking, txtNamaNik, txtNamaSurat, txtNomor,
          binding_viewLoading);
    }
    // Reached only through a break; the resource name turns the int id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
