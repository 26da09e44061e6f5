/*
 * Binds the fragment_password layout: a LinearLayout root with one Button, three ToggleButtons and
 * three EditTexts. Both inflate overloads inflate detached and pass the root to bind. bind
 * resolves the seven children by ID, stopping at the first that is absent and throwing with its
 * resource name. A binding is returned only when every child was found, so callers can use each
 * field without null checks.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final ToggleButton togglePasswordBaru;

  @NonNull
  public final ToggleButton togglePasswordConfirm;

  @NonNull
  public final ToggleButton togglePasswordLama;

  @NonNull
  public final EditText txtPasswordBaru;

  @NonNull
  public final EditText txtPasswordConfirm;

  @NonNull
  public final EditText txtPasswordLama;

  /**
   * Private, so instances come only from bind, after all lookups have passed.
   */
  private FragmentPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnKirim,
      @NonNull ToggleButton togglePasswordBaru, @NonNull ToggleButton togglePasswordConfirm,
      @NonNull ToggleButton togglePasswordLama, @NonNull EditText txtPasswordBaru,
      @NonNull EditText txtPasswordConfirm, @NonNull EditText txtPasswordLama) {
    this.rootView = rootView;
    this.btnKirim = btnKirim;
    this.togglePasswordBaru = togglePasswordBaru;
    this.togglePasswordConfirm = togglePasswordConfirm;
    this.togglePasswordLama = togglePasswordLama;
    this.txtPasswordBaru = txtPasswordBaru;
    this.txtPasswordConfirm = txtPasswordConfirm;
    this.txtPasswordLama = txtPasswordLama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a parent are applied, and the
    // caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment, if requested, is done by
    // addView, so bind receives the inflated LinearLayout itself. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for all seven checks. Because id is set right before each
    // findViewById, after a break it holds the failed ID, for example toggle_password_lama when
    // only that toggle is missing.
    missingId: {
      id = R.id.btn_kirim;
      Button btnKirim = (Button) rootView.findViewById(id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.toggle_password_baru;
      ToggleButton togglePasswordBaru = (ToggleButton) rootView.findViewById(id);
      if (togglePasswordBaru == null) {
        break missingId;
      }

      id = R.id.toggle_password_confirm;
      ToggleButton togglePasswordConfirm = (ToggleButton) rootView.findViewById(id);
      if (togglePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.toggle_password_lama;
      ToggleButton togglePasswordLama = (ToggleButton) rootView.findViewById(id);
      if (togglePasswordLama == null) {
        break missingId;
      }

      id = R.id.txt_password_baru;
      EditText txtPasswordBaru = (EditText) rootView.findViewById(id);
      if (txtPasswordBaru == null) {
        break missingId;
      }

      id = R.id.txt_password_confirm;
      EditText txtPasswordConfirm = (EditText) rootView.findViewById(id);
      if (txtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.txt_password_lama;
      EditText txtPasswordLama = (EditText) rootView.findViewById(id);
      if (txtPasswordLama == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so passing a view of another type fails with
      // ClassCastException.
      return new FragmentPasswordBinding((LinearLayout) rootView, btnKirim, togglePasswordBaru,
          togglePasswordConfirm, togglePasswordLama, txtPasswordBaru, txtPasswordConfirm,
          txtPasswordLama);
    }
    // The NullPointerException carries the full resource name, so the log shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
