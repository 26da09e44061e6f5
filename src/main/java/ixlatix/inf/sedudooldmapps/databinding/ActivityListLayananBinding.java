/*
 * Holds the views of the activity_list_layanan layout, whose root is a CardView containing a bold
 * title TextView, a RecyclerView and a SearchView. inflate creates the tree and calls bind, which
 * finds each view by id. bind throws a NullPointerException naming the first missing view, so a
 * returned binding has all three views.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityListLayananBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView judulBold;

  @NonNull
  public final RecyclerView rvLayanan;

  @NonNull
  public final SearchView searchLayanan;

  private ActivityListLayananBinding(@NonNull CardView rootView, @NonNull TextView judulBold,
      @NonNull RecyclerView rvLayanan, @NonNull SearchView searchLayanan) {
    this.rootView = rootView;
    this.judulBold = judulBold;
    this.rvLayanan = rvLayanan;
    this.searchLayanan = searchLayanan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLayananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the tree is attached on the next line. A
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_list_layanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLayananBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names judulBold
    // before rv_layanan and search_layanan.
    missingId: {
      id = R.id.judulBold;
      TextView judulBold = rootView.findViewById(id);
      if (judulBold == null) {
        break missingId;
      }

      id = R.id.rv_layanan;
      RecyclerView rvLayanan = rootView.findViewById(id);
      if (rvLayanan == null) {
        break missingId;
      }

      id = R.id.search_layanan;
      SearchView searchLayanan = rootView.findViewById(id);
      if (searchLayanan == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new ActivityListLayananBinding((CardView) rootView, judulBold, rvLayanan,
          searchLayanan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
