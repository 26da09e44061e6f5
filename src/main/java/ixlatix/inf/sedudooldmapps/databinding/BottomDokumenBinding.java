/*
 * Holds typed references to the views of the bottom_dokumen layout: a CardView root with one plain
 * View, two TextViews and six LinearLayouts. Both inflate overloads end in bind. bind looks each
 * child up by ID in a fixed order and builds the instance only when all nine are found; otherwise
 * it throws, naming the first missing ID. All references are final, so a binding reflects the view
 * tree as it was when bind ran.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BottomDokumenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAlasan;

  @NonNull
  public final TextView txtJudul;

  @NonNull
  public final LinearLayout viewAlasan;

  @NonNull
  public final LinearLayout viewBlangko;

  @NonNull
  public final LinearLayout viewContoh;

  @NonNull
  public final LinearLayout viewDetail;

  @NonNull
  public final LinearLayout viewHapus;

  @NonNull
  public final LinearLayout viewUpload;

  private BottomDokumenBinding(@NonNull CardView rootView, @NonNull View line,
      @NonNull TextView txtAlasan, @NonNull TextView txtJudul, @NonNull LinearLayout viewAlasan,
      @NonNull LinearLayout viewBlangko, @NonNull LinearLayout viewContoh,
      @NonNull LinearLayout viewDetail, @NonNull LinearLayout viewHapus,
      @NonNull LinearLayout viewUpload) {
    this.rootView = rootView;
    this.line = line;
    this.txtAlasan = txtAlasan;
    this.txtJudul = txtJudul;
    this.viewAlasan = viewAlasan;
    this.viewBlangko = viewBlangko;
    this.viewContoh = viewContoh;
    this.viewDetail = viewDetail;
    this.viewHapus = viewHapus;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDokumenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no layout params come from a parent and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDokumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, but attaching is false here. Any
    // attachment is done by hand below, so the value handed to bind is the inflated CardView and
    // not the parent.
    View root = inflater.inflate(R.layout.bottom_dokumen, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDokumenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. id always holds
    // the ID of the lookup just tried, so the message names the missing view; for example, if line
    // is absent it names line even when the other eight exist.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_alasan;
      TextView txtAlasan = (TextView) rootView.findViewById(id);
      if (txtAlasan == null) {
        break missingId;
      }

      id = R.id.txt_judul;
      TextView txtJudul = (TextView) rootView.findViewById(id);
      if (txtJudul == null) {
        break missingId;
      }

      id = R.id.view_alasan;
      LinearLayout viewAlasan = (LinearLayout) rootView.findViewById(id);
      if (viewAlasan == null) {
        break missingId;
      }

      id = R.id.view_blangko;
      LinearLayout viewBlangko = (LinearLayout) rootView.findViewById(id);
      if (viewBlangko == null) {
        break missingId;
      }

      id = R.id.view_contoh;
      LinearLayout viewContoh = (LinearLayout) rootView.findViewById(id);
      if (viewContoh == null) {
        break missingId;
      }

      id = R.id.view_detail;
      LinearLayout viewDetail = (LinearLayout) rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_hapus;
      LinearLayout viewHapus = (LinearLayout) rootView.findViewById(id);
      if (viewHapus == null) {
        break missingId;
      }

      id = R.id.view_upload;
      LinearLayout viewUpload = (LinearLayout) rootView.findViewById(id);
      if (viewUpload == null) {
        break missingId;
      }

      // The root is cast to CardView, so calling bind on a view of another type throws
      // ClassCastException after all lookups succeed.
      return new BottomDokumenBinding((CardView) rootView, line, txtAlasan, txtJudul, viewAlasan,
          viewBlangko, viewContoh, viewDetail, viewHapus, viewUpload);
    }
    // getResourceName turns the int ID into its package:type/name form so the message can name the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
