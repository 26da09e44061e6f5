/*
 * Keeps the content container and toolbar of an app_bar_main view tree together with its
 * CoordinatorLayout root. ActivityMainBinding.bind calls bind on the view it finds under ap_bar,
 * and both inflate overloads also end in bind. bind checks content first and then toolbar_main;
 * the first one missing stops the search, and its resource name goes into the thrown
 * NullPointerException.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of app_bar_main: the toolbar and the fragment container.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Toolbar toolbarMain;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout content,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = (Toolbar) rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both children are found, so a root of
      // another type throws ClassCastException at this point.
      return new AppBarMainBinding((CoordinatorLayout) rootView, content, toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
