/*
 * Gives typed access to the login views of the activity_login layout. A ScrollView root holds a
 * login button, a LinearLayout, a password ToggleButton, three TextViews and the username and
 * password EditTexts. inflate builds the tree and passes it to bind, which looks up all eight
 * views by id in a fixed order. The first missing view stops the lookup and is reported by
 * resource name in a NullPointerException. Otherwise every reference is non-null and fixed for the
 * life of the object.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout loginUser;

  @NonNull
  public final ToggleButton togglePassword;

  @NonNull
  public final TextView txtDaftar;

  @NonNull
  public final TextView txtLupaPass;

  @NonNull
  public final TextView txtNamaFigur;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUsername;

  /**
   * This constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout loginUser, @NonNull ToggleButton togglePassword,
      @NonNull TextView txtDaftar, @NonNull TextView txtLupaPass, @NonNull TextView txtNamaFigur,
      @NonNull EditText txtPassword, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.loginUser = loginUser;
    this.togglePassword = togglePassword;
    this.txtDaftar = txtDaftar;
    this.txtLupaPass = txtLupaPass;
    this.txtNamaFigur = txtNamaFigur;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from that
    // parent. addView attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    // The order here decides which id is named when several views are missing: btn_login is
    // checked first and txt_username last.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.loginUser;
      LinearLayout loginUser = rootView.findViewById(id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.toggle_password;
      ToggleButton togglePassword = rootView.findViewById(id);
      if (togglePassword == null) {
        break missingId;
      }

      id = R.id.txt_daftar;
      TextView txtDaftar = rootView.findViewById(id);
      if (txtDaftar == null) {
        break missingId;
      }

      id = R.id.txt_lupa_pass;
      TextView txtLupaPass = rootView.findViewById(id);
      if (txtLupaPass == null) {
        break missingId;
      }

      id = R.id.txt_nama_figur;
      TextView txtNamaFigur = rootView.findViewById(id);
      if (txtNamaFigur == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_username;
      EditText txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other type throws ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, loginUser, togglePassword,
          txtDaftar, txtLupaPass, txtNamaFigur, txtPassword, txtUsername);
    }
    // id still holds the lookup that failed. For example, a tree without txt_password reports
    // txt_password, and txt_username is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
