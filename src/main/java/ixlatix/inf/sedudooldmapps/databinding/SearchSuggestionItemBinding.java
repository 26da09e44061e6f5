/*
 * Wraps the search_suggestion_item layout: a FrameLayout root holding an icon ImageView and a
 * title TextView. inflate builds the tree and hands it to bind. bind finds both children by id and
 * returns the binding, or throws a NullPointerException naming the first id it could not find.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSuggestionItemIcon;

  @NonNull
  public final TextView tvSuggestionItemTitle;

  /**
   * The constructor is private, so instances come only from bind after both views are confirmed
   * present.
   */
  private SearchSuggestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSuggestionItemIcon, @NonNull TextView tvSuggestionItemTitle) {
    this.rootView = rootView;
    this.ivSuggestionItemIcon = ivSuggestionItemIcon;
    this.tvSuggestionItemTitle = tvSuggestionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent without attaching, then added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first. If it is missing, the search stops and the exception names
    // iv_suggestion_item_icon even when the title view is also missing.
    missingId: {
      id = R.id.iv_suggestion_item_icon;
      ImageView ivSuggestionItemIcon = rootView.findViewById(id);
      if (ivSuggestionItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_item_title;
      TextView tvSuggestionItemTitle = rootView.findViewById(id);
      if (tvSuggestionItemTitle == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new SearchSuggestionItemBinding((FrameLayout) rootView, ivSuggestionItemIcon,
          tvSuggestionItemTitle);
    }
    // Reached only when a lookup returned null. getResourceName turns the saved id into text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
