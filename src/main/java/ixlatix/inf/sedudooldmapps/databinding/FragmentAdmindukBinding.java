/*
 * Gives typed access to the fragment_adminduk layout: a RelativeLayout root containing a floating
 * action button, a progress bar, an EmptyStateRecyclerView, a SearchView, two TextViews, a
 * LinearLayout and an included layout. bind looks the eight children up by ID and wraps the
 * included view in its own LoadingLayoutBinding. It either returns a fully populated instance or
 * throws, naming the first ID not found. Both inflate overloads inflate detached and then bind, so
 * all entry points share the same checks.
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

public final class FragmentAdmindukBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabTambah;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EmptyStateRecyclerView rvAdminduk;

  @NonNull
  public final SearchView searchSurat;

  @NonNull
  public final TextView txtKet;

  @NonNull
  public final TextView txtPeriode;

  /**
   * Unlike the other fields, this holds a nested binding, so the included layout's children are
   * reached through viewLoading rather than directly.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  @NonNull
  public final LinearLayout viewPeriode;

  private FragmentAdmindukBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabTambah, @NonNull ProgressBar pbLoading,
      @NonNull EmptyStateRecyclerView rvAdminduk, @NonNull SearchView searchSurat,
      @NonNull TextView txtKet, @NonNull TextView txtPeriode,
      @NonNull LoadingLayoutBinding viewLoading, @NonNull LinearLayout viewPeriode) {
    this.rootView = rootView;
    this.fabTambah = fabTambah;
    this.pbLoading = pbLoading;
    this.rvAdminduk = rvAdminduk;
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
  public static FragmentAdmindukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdmindukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_adminduk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdmindukBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that on a break it names the failed view; for
    // example, it names search_surat if the SearchView is missing.
    missingId: {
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

      id = R.id.rv_adminduk;
      EmptyStateRecyclerView rvAdminduk = (EmptyStateRecyclerView) rootView.findViewById(id);
      if (rvAdminduk == null) {
        break missingId;
      }

      id = R.id.search_surat;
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
      // The included view is fetched as a plain View, and its presence is checked before
      // LoadingLayoutBinding.bind is called on it.
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // Any exception thrown by LoadingLayoutBinding.bind leaves this method directly instead of
      // going through the missingId path below.
      LoadingLayoutBinding binding_viewLoading = LoadingLayoutBinding.bind(viewLoading);

      id = R.id.view_periode;
      LinearLayout viewPeriode = (LinearLayout) rootView.findViewById(id);
      if (viewPeriode == null) {
        break missingId;
      }

      // The root cast requires rootView to be a RelativeLayout.
      return new FragmentAdmindukBinding((RelativeLayout) rootView, fabTambah, pbLoading,
          rvAdminduk, searchSurat, txtKet, txtPeriode, binding_viewLoading, viewPeriode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
