/*
 * Holds typed references to the views of the activity_lokasi layout, whose root is a CardView.
 * Both inflate methods end in bind, which looks up the app bar, line, list and toolbar by id and
 * builds the object only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id. Callers pass getRoot to the activity as its content view and reach
 * child views through the public fields.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tylersuehr.esr.EmptyStateRecyclerView;

@SuppressWarnings("unused")
public final class ActivityLokasiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView instead of plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppBarLayout appbarLokasi;

  @NonNull
  public final View line;

  @NonNull
  public final EmptyStateRecyclerView rvList;

  @NonNull
  public final Toolbar toolbarLokasi;

  private ActivityLokasiBinding(@NonNull CardView rootView, @NonNull AppBarLayout appbarLokasi,
      @NonNull View line, @NonNull EmptyStateRecyclerView rvList,
      @NonNull Toolbar toolbarLokasi) {
    this.rootView = rootView;
    this.appbarLokasi = appbarLokasi;
    this.line = line;
    this.rvList = rvList;
    this.toolbarLokasi = toolbarLokasi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLokasiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLokasiBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflates detached so the returned view is the layout's own root and not the parent, which is
    // what bind needs; attaching is then done by hand. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lokasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLokasiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Each step sets id before searching, so when a lookup returns null, id still holds that
    // view's id; e.g. if line is absent, id is R.id.line and the message carries its resource
    // name.
    missingId: {
      id = R.id.appbar_lokasi;
      AppBarLayout appbarLokasi = rootView.findViewById(id);
      if (appbarLokasi == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EmptyStateRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar_lokasi;
      Toolbar toolbarLokasi = rootView.findViewById(id);
      if (toolbarLokasi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ActivityLokasiBinding((CardView) rootView, appbarLokasi, line, rvList,
          toolbarLokasi);
    }
    // getResourceName turns the int id into its full package:type/name form, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
