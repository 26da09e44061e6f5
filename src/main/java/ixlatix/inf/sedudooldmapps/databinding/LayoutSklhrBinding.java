/*
 * Binds layout_sklhr, which mixes input kinds. Besides the root LinearLayout, two buttons, a
 * checkbox and a title TextView, it has EditText fields at txt_ket1, 2, 7 and 8, Spinners at
 * txt_ket4 to 6, plain TextViews at txt_ket3, 9 and 10, and a nested LinearLayout. inflate builds
 * the tree and passes it to bind. bind looks up each id and constructs the binding only when all
 * fifteen children exist; otherwise the exception reports the first absent id.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSklhrBinding implements ViewBinding {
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

  /**
   * txtKet10 is declared right after txtKet1, and bind checks it at that same position, before
   * txt_ket2.
   */
  @NonNull
  public final TextView txtKet10;

  @NonNull
  public final EditText txtKet2;

  @NonNull
  public final TextView txtKet3;

  /**
   * txtKet4 to txtKet6 are Spinners, so despite the txt prefix they offer a selected item rather
   * than editable text.
   */
  @NonNull
  public final Spinner txtKet4;

  @NonNull
  public final Spinner txtKet5;

  @NonNull
  public final Spinner txtKet6;

  @NonNull
  public final EditText txtKet7;

  @NonNull
  public final EditText txtKet8;

  @NonNull
  public final TextView txtKet9;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Parameter order follows the field order, with txtKet10 between txtKet1 and txtKet2. Swapping
   * two same-typed arguments in the call from bind, such as the three Spinners, would still
   * compile but bind the wrong views.
   */
  private LayoutSklhrBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1, @NonNull TextView txtKet10,
      @NonNull EditText txtKet2, @NonNull TextView txtKet3, @NonNull Spinner txtKet4,
      @NonNull Spinner txtKet5, @NonNull Spinner txtKet6, @NonNull EditText txtKet7,
      @NonNull EditText txtKet8, @NonNull TextView txtKet9, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
    this.txtKet10 = txtKet10;
    this.txtKet2 = txtKet2;
    this.txtKet3 = txtKet3;
    this.txtKet4 = txtKet4;
    this.txtKet5 = txtKet5;
    this.txtKet6 = txtKet6;
    this.txtKet7 = txtKet7;
    this.txtKet8 = txtKet8;
    this.txtKet9 = txtKet9;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; the child fields all refer to views inside it.
    return rootView;
  }

  @NonNull
  public static LayoutSklhrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSklhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.layout_sklhr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSklhrBinding bind(@NonNull View rootView) {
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

      // txt_ket10 is checked second among the txt_ket ids. If txt_ket10 and txt_ket2 are both
      // absent, the error names txt_ket10.
      id = R.id.txt_ket10;
      TextView txtKet10 = rootView.findViewById(id);
      if (txtKet10 == null) {
        break missingId;
      }

      id = R.id.txt_ket2;
      EditText txtKet2 = rootView.findViewById(id);
      if (txtKet2 == null) {
        break missingId;
      }

      id = R.id.txt_ket3;
      TextView txtKet3 = rootView.findViewById(id);
      if (txtKet3 == null) {
        break missingId;
      }

      id = R.id.txt_ket4;
      // If the view with txt_ket4 is not a Spinner in the layout, the inferred cast fails here
      // with ClassCastException instead of reaching the missing-view report.
      Spinner txtKet4 = rootView.findViewById(id);
      if (txtKet4 == null) {
        break missingId;
      }

      id = R.id.txt_ket5;
      Spinner txtKet5 = rootView.findViewById(id);
      if (txtKet5 == null) {
        break missingId;
      }

      id = R.id.txt_ket6;
      Spinner txtKet6 = rootView.findViewById(id);
      if (txtKet6 == null) {
        break missingId;
      }

      id = R.id.txt_ket7;
      EditText txtKet7 = rootView.findViewById(id);
      if (txtKet7 == null) {
        break missingId;
      }

      id = R.id.txt_ket8;
      EditText txtKet8 = rootView.findViewById(id);
      if (txtKet8 == null) {
        break missingId;
      }

      id = R.id.txt_ket9;
      TextView txtKet9 = rootView.findViewById(id);
      if (txtKet9 == null) {
        break missingId;
      }

      // viewBtn is the last lookup, so its absence is reported only when every other view was
      // found.
      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root cast needs the layout's root element to be a
      // LinearLayout.
      return new LayoutSklhrBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet10, txtKet2, txtKet3, txtKet4, txtKet5, txtKet6,
          txtKet7, txtKet8, txtKet9, viewBtn);
    }
    // The id left over from the failed lookup is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
