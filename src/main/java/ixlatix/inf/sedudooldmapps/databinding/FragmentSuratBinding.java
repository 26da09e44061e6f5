/*
 * Gives typed access to the fragment_surat view tree: a floating action button, a progress bar, an
 * EmptyStateRecyclerView list, an AppCompat SearchView, two text views, a LinearLayout, and the
 * included loading view wrapped in its own binding. inflate builds the tree and passes it to bind,
 * bind resolves each child once by id, and the private constructor stores the results, so every
 * field is non-null on an existing instance. The SearchView field is the androidx.appcompat class,
 * so the layout must use that widget for the cast in bind to succeed.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tylersuehr.esr.EmptyStateRecyclerView;

public final class FragmentSuratBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabTambah;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EmptyStateRecyclerView rvSurat;

  @NonNull
  public final SearchView searchSurat;

  @NonNull
  public final TextView txtKet;

  @NonNull
  public final TextView txtPeriode;

  /**
   * A LoadingLayoutBinding over the included view rather than the view itself; its contents are
   * reached through that binding.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  @NonNull
  public final LinearLayout viewPeriode;

  /**
   * Private; bind is the sole caller and passes only views it has null-checked.
   */
  private FragmentSuratBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabTambah, @NonNull ProgressBar pbLoading,
      @NonNull EmptyStateRecyclerView rvSurat, @NonNull SearchView searchSurat,
      @NonNull TextView txtKet, @NonNull TextView txtPeriode,
      @NonNull LoadingLayoutBinding viewLoading, @NonNull LinearLayout viewPeriode) {
    this.rootView = rootView;
    this.fabTambah = fabTambah;
    this.pbLoading = pbLoading;
    this.rvSurat = rvSurat;
    this.searchSurat = searchSurat;
    this.txtKet = txtKet;
    this.txtPeriode = txtPeriode;
    this.viewLoading = viewLoading;
    this.viewPeriode = viewPeriode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the LayoutParams; the addView below
    // attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_surat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuratBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Checked in field order; the first id that yields null ends the block, so later views are
      // never searched.
      id = R.id.fab_tambah;
      FloatingActionButton fabTambah = (FloatingActionButton) rootView.findViewById(id);
      if (fabTambah == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_surat;
      EmptyStateRecyclerView rvSurat = (EmptyStateRecyclerView) rootView.findViewById(id);
      if (rvSurat == null) {
        break missingId;
      }

      id = R.id.search_surat;
      // Cast to androidx.appcompat.widget.SearchView, not android.widget.SearchView; a platform
      // SearchView under this id throws ClassCastException here.
      SearchView searchSurat = (SearchView) rootView.findViewById(id);
      if (searchSurat == null) {
        break missingId;
      }

      id = R.id.txt_ket;
      TextView txtKet = (TextView) rootView.findViewById(id);
      if (txtKet == null) {
        break missingId;
      }

      id = R.id.txt_periode;
      TextView txtPeriode = (TextView) rootView.findViewById(id);
      if (txtPeriode == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // view_periode is still looked up after this, so a tree missing only view_periode builds the
      // nested loading binding before failing.
      LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);

      id = R.id.view_periode;
      LinearLayout viewPeriode = (LinearLayout) rootView.findViewById(id);
      if (viewPeriode == null) {
        break missingId;
      }

      return new FragmentSuratBinding((RelativeLayout) rootView, fabTambah, pbLoading, rvSurat,
          searchSurat, txtKet, txtPeriode, binding_viewLoading, viewPeriode);
    }
    // id holds the last id tried, for example R.id.view_periode when only that view is missing,
    // and getResourceName maps it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
