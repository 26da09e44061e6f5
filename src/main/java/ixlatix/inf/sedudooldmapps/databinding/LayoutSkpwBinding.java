/*
 * Binds the layout_skpw layout, which has two buttons, one check box, a title text, a single edit
 * field and a button container. Every inflate path ends in bind, which resolves all required IDs
 * one after another. It creates the binding only if none is null, and otherwise throws a
 * NullPointerException naming the first missing resource.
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

public final class LayoutSkpwBinding implements ViewBinding {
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
  public final LinearLayout viewBtn;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private LayoutSkpwBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1,
      @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container; the root stays detached.
   */
  @NonNull
  public static LayoutSkpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent,
    // while still taking layout params from the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_skpw, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkpwBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves it set to the missing view's ID.
    int id;
    // The checks stop at the first null. If btn_batal is missing, the remaining five lookups never
    // run and btn_batal is the name reported.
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

      id = R.id.view_btn;
      LinearLayout viewBtn = (LinearLayout) rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new LayoutSkpwBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, viewBtn);
    }
    // The exception text is the fixed prefix followed by the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
