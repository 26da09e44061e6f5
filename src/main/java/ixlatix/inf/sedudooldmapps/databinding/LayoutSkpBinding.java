/*
 * Binds the views of the layout_skp layout to typed fields, so callers reach its two buttons, two
 * check boxes, title text and six edit fields without doing their own lookups. Both inflate
 * overloads end in bind. bind looks up every required ID under the root and builds the object
 * through the private constructor only when all of them are found, so a returned binding never
 * holds a null view. A missing ID stops with a NullPointerException naming that resource.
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

public final class LayoutSkpBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final CheckBox chkKonfirmasi;

  @NonNull
  public final CheckBox chkPindahKeluar;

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
  public final LinearLayout viewBtn;

  /**
   * Private so that bind is the only way in; it receives views that bind has already checked as
   * non-null.
   */
  private LayoutSkpBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi, @NonNull CheckBox chkPindahKeluar,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1, @NonNull EditText txtKet2,
      @NonNull EditText txtKet3, @NonNull EditText txtKet4, @NonNull EditText txtKet5,
      @NonNull EditText txtKet6, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnKirim = btnKirim;
    this.chkKonfirmasi = chkKonfirmasi;
    this.chkPindahKeluar = chkPindahKeluar;
    this.txtJudulKeterangan = txtJudulKeterangan;
    this.txtKet1 = txtKet1;
    this.txtKet2 = txtKet2;
    this.txtKet3 = txtKet3;
    this.txtKet4 = txtKet4;
    this.txtKet5 = txtKet5;
    this.txtKet6 = txtKet6;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutSkpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attach is left false because inflate
    // with attach true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_skp, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkpBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // Lookups run in order and the first null breaks out of this block. For example, if btn_batal
    // and btn_kirim are found but chk_konfirmasi is not, id stays R.id.chk_konfirmasi and that
    // name goes into the exception.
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

      id = R.id.chk_pindah_keluar;
      CheckBox chkPindahKeluar = (CheckBox) rootView.findViewById(id);
      if (chkPindahKeluar == null) {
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

      id = R.id.txt_ket4;
      EditText txtKet4 = (EditText) rootView.findViewById(id);
      if (txtKet4 == null) {
        break missingId;
      }

      id = R.id.txt_ket5;
      EditText txtKet5 = (EditText) rootView.findViewById(id);
      if (txtKet5 == null) {
        break missingId;
      }

      id = R.id.txt_ket6;
      EditText txtKet6 = (EditText) rootView.findViewById(id);
      if (txtKet6 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = (LinearLayout) rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutSkpBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          chkPindahKeluar, txtJudulKeterangan, txtKet1, txtKet2, txtKet3, txtKet4, txtKet5, txtKet6,
          viewBtn);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
