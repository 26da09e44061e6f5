/*
 * Exposes the layout_skb tree through typed fields: two buttons, a checkbox, a title text view,
 * three edit texts and a LinearLayout under a LinearLayout root. It shares its ids with
 * LayoutSkawBinding and adds txt_ket3, so it needs that extra view even where LayoutSkawBinding
 * would accept the same tree. inflate builds the tree and passes it to bind, which checks all
 * eight children in order before the private constructor stores them.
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

public final class LayoutSkbBinding implements ViewBinding {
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

  /**
   * The one field not in LayoutSkawBinding; binding a tree that lacks txt_ket3 fails with that id
   * named in the message.
   */
  @NonNull
  public final EditText txtKet3;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutSkbBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches afterwards through addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_skb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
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

      // Checked after txt_ket1 and txt_ket2, so a tree missing several of the three edit texts
      // reports the lowest-numbered one.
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

      // The cast needs a LinearLayout root; any other root class fails with ClassCastException
      // after all lookups pass.
      return new LayoutSkbBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet2, txtKet3, viewBtn);
    }
    // Example: with txt_ket3 absent, seven lookups succeed first and id is left at R.id.txt_ket3
    // for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
