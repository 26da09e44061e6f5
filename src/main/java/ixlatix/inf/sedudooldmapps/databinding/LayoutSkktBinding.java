/*
 * Binds layout_skkt, whose views are a root LinearLayout, two buttons, a checkbox, a title
 * TextView, five EditText fields and a nested LinearLayout. Both inflate overloads end in bind.
 * bind checks the ten child ids one at a time and returns a binding only if every lookup finds a
 * view. The first miss stops the search and raises an exception carrying that view's resource
 * name.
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

public final class LayoutSkktBinding implements ViewBinding {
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
  public final LinearLayout viewBtn;

  private LayoutSkktBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnKirim, @NonNull CheckBox chkKonfirmasi,
      @NonNull TextView txtJudulKeterangan, @NonNull EditText txtKet1, @NonNull EditText txtKet2,
      @NonNull EditText txtKet3, @NonNull EditText txtKet4, @NonNull EditText txtKet5,
      @NonNull LinearLayout viewBtn) {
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
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkktBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params consistent
    // with that parent while still leaving the choice to attach to the caller.
    View root = inflater.inflate(R.layout.layout_skkt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but its lookups only search rootView's own subtree, so
    // attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static LayoutSkktBinding bind(@NonNull View rootView) {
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
      // Each lookup's result type is inferred from the local variable. A view with this id but of
      // another class fails with ClassCastException at the assignment, not with the missing-view
      // error.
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

      id = R.id.view_btn;
      LinearLayout viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since bind received it directly. Ten child
      // references plus the root make up the binding.
      return new LayoutSkktBinding((LinearLayout) rootView, btnBatal, btnKirim, chkKonfirmasi,
          txtJudulKeterangan, txtKet1, txtKet2, txtKet3, txtKet4, txtKet5, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and the message carries the full resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
