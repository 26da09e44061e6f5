/*
 * Maps the activity_lupa layout, rooted in a ConstraintLayout, to typed fields for a Button, a
 * LinearLayout, a TextView and an EditText. inflate always inflates detached, adds the root to the
 * parent by hand when asked, then hands it to bind. bind resolves the four ids in order and fails
 * on the first absent one, so an instance exists only when every field is filled.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class ActivityLupaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final LinearLayout loginUser;

  @NonNull
  public final TextView txtNamaFigur;

  @NonNull
  public final EditText txtNik;

  /**
   * Private, so instances come only from bind after all four views are found, which is what lets
   * every field be marked NonNull.
   */
  private ActivityLupaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKirim,
      @NonNull LinearLayout loginUser, @NonNull TextView txtNamaFigur, @NonNull EditText txtNik) {
    this.rootView = rootView;
    this.btnKirim = btnKirim;
    this.loginUser = loginUser;
    this.txtNamaFigur = txtNamaFigur;
    this.txtNik = txtNik;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLupaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLupaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the view returned here is the layout root; passing true
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_lupa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLupaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence reaches the message.
      id = R.id.btn_kirim;
      Button btnKirim = rootView.findViewById(id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.loginUser;
      LinearLayout loginUser = rootView.findViewById(id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.txt_nama_figur;
      TextView txtNamaFigur = rootView.findViewById(id);
      if (txtNamaFigur == null) {
        break missingId;
      }

      id = R.id.txt_nik;
      EditText txtNik = rootView.findViewById(id);
      if (txtNik == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityLupaBinding((ConstraintLayout) rootView, btnKirim, loginUser,
          txtNamaFigur, txtNik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout edit that drops or renames one of these ids fail at bind time
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
