/*
 * Binds layout_skmtn: a root LinearLayout holding two buttons, a checkbox, a title TextView, four
 * txt_ket views and a nested LinearLayout. Only txtKet2 and txtKet3 are EditText fields; txtKet1
 * and txtKet4 are plain TextViews. inflate creates the tree, and bind fills every field after
 * confirming that each id resolves; otherwise it throws with the first missing id's name.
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
 * The only way to get an instance is through bind, directly or via inflate, because the
 * constructor is private.
 */
public final class LayoutSkmtnBinding implements ViewBinding {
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

  /**
   * This field is typed as TextView, so a layout that makes txt_ket1 an EditText still binds, but
   * code using this field sees only the TextView API.
   */
  @NonNull
  public final TextView txtKet1;

  @NonNull
  public final EditText txtKet2;

  @NonNull
  public final EditText txtKet3;

  @NonNull
  public final TextView txtKet4;

  @NonNull
  public final LinearLayout viewBtn;

  private LayoutSkmtnBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull TextView txtKet1, @NonNull EditText txtKet2,
      @NonNull EditText txtKet3, @NonNull TextView txtKet4, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
    this.txtKet2 = txtKet2;
    this.txtKet3 = txtKet3;
    this.txtKet4 = txtKet4;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkmtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkmtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive layout params; it does not add the view.
    View root = inflater.inflate(R.layout.layout_skmtn, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkmtnBinding bind(@NonNull View rootView) {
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
      // Lookup order follows the field order, so a missing txt_ket1 is reported before any later
      // txt_ket id.
      TextView txtKet1 = rootView.findViewById(id);
      if (txtKet1 == null) {
        break missingId;
      }

      id = R.id.txt_ket2;
      EditText txtKet2 = rootView.findViewById(id);
      if (txtKet2 == null) {
        break missingId;
      }

      id = R.id.txt_ket3;
      EditText txtKet3 = rootView.findViewById(id);
      if (txtKet3 == null) {
        break missingId;
      }

      id = R.id.txt_ket4;
      TextView txtKet4 = rootView.findViewById(id);
      if (txtKet4 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // Each of the nine child references has been checked for null by this point. The root cast
      // assumes a LinearLayout root element.
      return new LayoutSkmtnBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet2, txtKet3, txtKet4, viewBtn);
    }
    // getResourceName converts the id kept from the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
