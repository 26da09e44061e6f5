/*
 * Binds the layout_sku layout to typed fields: two buttons, one check box, a title text, three
 * edit fields and a button container. Callers either inflate, which inflates the layout and then
 * binds, or call bind directly on a view they already have. bind checks the required IDs in
 * declaration order. It returns a fully populated binding, or throws a NullPointerException naming
 * the first ID it could not find under the root.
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

public final class LayoutSkuBinding implements ViewBinding {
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
  public final EditText txtKet3;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Private constructor; bind is the only caller, and it passes only non-null views.
   */
  private LayoutSkuBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1, @NonNull EditText txtKet2,
      @NonNull EditText txtKet3, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
    this.txtKet2 = txtKet2;
    this.txtKet3 = txtKet3;
    this.viewBtn = viewBtn;
  }

  /**
   * Returns the LinearLayout root, narrowed from the ViewBinding interface's View type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static LayoutSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is handled below, so
    // the result is always this layout's own root.
    View root = inflater.inflate(R.layout.layout_sku, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkuBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be looked up, so the error path knows which view failed.
    int id;
    // Order matters for the message. If txt_ket2 and txt_ket3 are both missing, only txt_ket2 is
    // reported, because the break happens at the first null.
    missingId: {
      id = R.id.btn_batal;
      Button btnBatal = (Button) rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      Button btnKirim = (Button) rootView.findViewById(id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.chk_konfirmasi;
      CheckBox chkKonfirmasi = (CheckBox) rootView.findViewById(id);
      if (chkKonfirmasi == null) {
        break missingId;
      }

      id = R.id.txt_judul_keterangan;
      TextView txtJudulKeterangan = (TextView) rootView.findViewById(id);
      if (txtJudulKeterangan == null) {
        break missingId;
      }

      id = R.id.txt_ket1;
      EditText txtKet1 = (EditText) rootView.findViewById(id);
      if (txtKet1 == null) {
        break missingId;
      }

      id = R.id.txt_ket2;
      EditText txtKet2 = (EditText) rootView.findViewById(id);
      if (txtKet2 == null) {
        break missingId;
      }

      id = R.id.txt_ket3;
      EditText txtKet3 = (EditText) rootView.findViewById(id);
      if (txtKet3 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = (LinearLayout) rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new LayoutSkuBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet2, txtKet3, viewBtn);
    }
    // Maps the numeric ID back to a resource name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
