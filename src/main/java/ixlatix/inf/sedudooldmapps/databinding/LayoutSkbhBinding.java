/*
 * Holds typed references to the views of layout_skbh: a root LinearLayout, two buttons, a
 * checkbox, a title TextView, two EditText fields and a nested LinearLayout. Callers either call
 * inflate, which builds the tree and hands it to bind, or call bind on a tree they already have.
 * bind looks up every child by id before the private constructor runs, so a finished binding holds
 * no null view.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class LayoutSkbhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final CheckBox chkKonfirmasi;

  @NonNull
  public final TextView txtJudulKeterangan;

  @NonNull
  public final EditText txtKet1;

  @NonNull
  public final EditText txtKet2;

  @NonNull
  public final LinearLayout viewBtn;

  private LayoutSkbhBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1, @NonNull EditText txtKet2,
      @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
    this.txtKet2 = txtKet2;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkbhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it. Attaching happens in the next step instead, so bind sees the
    // same tree either way.
    View root = inflater.inflate(R.layout.layout_skbh, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbhBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_batal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      Button btnKirim = rootView.findViewById(id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.chk_konfirmasi;
      CheckBox chkKonfirmasi = rootView.findViewById(id);
      if (chkKonfirmasi == null) {
        break missingId;
      }

      id = R.id.txt_judul_keterangan;
      TextView txtJudulKeterangan = rootView.findViewById(id);
      if (txtJudulKeterangan == null) {
        break missingId;
      }

      id = R.id.txt_ket1;
      EditText txtKet1 = rootView.findViewById(id);
      if (txtKet1 == null) {
        break missingId;
      }

      id = R.id.txt_ket2;
      EditText txtKet2 = rootView.findViewById(id);
      if (txtKet2 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException rather than with the missing-view exception.
      return new LayoutSkbhBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet2, viewBtn);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if btn_batal
    // and btn_kirim were found but chk_konfirmasi was not, the message names chk_konfirmasi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
