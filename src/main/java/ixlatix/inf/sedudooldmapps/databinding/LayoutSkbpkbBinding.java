/*
 * Binds the views of layout_skbpkb: a root LinearLayout, two buttons, a checkbox, a title
 * TextView, nine EditText fields txtKet1 to txtKet9, and a nested LinearLayout. inflate creates
 * the tree from the layout resource and delegates to bind. bind resolves the fourteen child ids in
 * declaration order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first absent id. The resulting object only exposes those references, plus the root
 * through getRoot.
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
 * All fields are final and assigned only in the private constructor, so the references stay fixed
 * for the life of the binding. Each one points at a view inside the tree returned by getRoot.
 */
public final class LayoutSkbpkbBinding implements ViewBinding {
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
  public final EditText txtKet4;

  @NonNull
  public final EditText txtKet5;

  @NonNull
  public final EditText txtKet6;

  @NonNull
  public final EditText txtKet7;

  @NonNull
  public final EditText txtKet8;

  @NonNull
  public final EditText txtKet9;

  @NonNull
  public final LinearLayout viewBtn;

  private LayoutSkbpkbBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1, @NonNull EditText txtKet2,
      @NonNull EditText txtKet3, @NonNull EditText txtKet4, @NonNull EditText txtKet5,
      @NonNull EditText txtKet6, @NonNull EditText txtKet7, @NonNull EditText txtKet8,
      @NonNull EditText txtKet9, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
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
    return rootView;
  }

  @NonNull
  public static LayoutSkbpkbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive the root's layout params from,
    // and nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbpkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below does any attaching, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skbpkb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbpkbBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_batal;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // carries the id.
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

      // The nine txt_ket lookups run in numeric order. If txt_ket3 and txt_ket9 are both absent,
      // only txt_ket3 is reported.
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

      id = R.id.txt_ket3;
      EditText txtKet3 = rootView.findViewById(id);
      if (txtKet3 == null) {
        break missingId;
      }

      id = R.id.txt_ket4;
      EditText txtKet4 = rootView.findViewById(id);
      if (txtKet4 == null) {
        break missingId;
      }

      id = R.id.txt_ket5;
      EditText txtKet5 = rootView.findViewById(id);
      if (txtKet5 == null) {
        break missingId;
      }

      id = R.id.txt_ket6;
      EditText txtKet6 = rootView.findViewById(id);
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
      EditText txtKet9 = rootView.findViewById(id);
      if (txtKet9 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded. The cast of rootView assumes the
      // layout's root is a LinearLayout.
      return new LayoutSkbpkbBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet2, txtKet3, txtKet4, txtKet5, txtKet6, txtKet7, txtKet8,
          txtKet9, viewBtn);
    }
    // id still holds the value from the lookup that failed, because the block was left right after
    // that assignment. getResourceName maps it back to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name. For example, a tree lacking
    // txt_ket5 produces that prefix followed by the full name of txt_ket5.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
