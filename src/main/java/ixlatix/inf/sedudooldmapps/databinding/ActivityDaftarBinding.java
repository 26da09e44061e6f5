/*
 * Holds typed references to the views of the activity_daftar layout. These are a button, a text
 * view, six TextInputLayout containers with their six TextInputEditText fields, and the included
 * loading layout. The layout declares no bindable variables, so the class only exposes views. Its
 * inflate and bind overloads resolve the default component and delegate to ViewDataBinding,
 * casting the result to this type.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that a subclass supplies the rebinding hooks; every view field is set by the
 * constructor here.
 */
public abstract class ActivityDaftarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDaftar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputEditText txtConfirm;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputLayout txtInputConfirm;

  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputKk;

  @NonNull
  public final TextInputLayout txtInputNik;

  @NonNull
  public final TextInputLayout txtInputPassword;

  @NonNull
  public final TextInputLayout txtInputWa;

  @NonNull
  public final TextInputEditText txtKk;

  @NonNull
  public final TextInputEditText txtNik;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputEditText txtWa;

  /**
   * Can be null: ActivityDaftarBindingImpl passes null when no view occupies the view_loading
   * slot.
   */
  @NonNull
  public final LoadingLayoutBinding viewLoading;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected ActivityDaftarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDaftar, TextView textView, TextInputEditText txtConfirm,
      TextInputEditText txtEmail, TextInputLayout txtInputConfirm, TextInputLayout txtInputEmail,
      TextInputLayout txtInputKk, TextInputLayout txtInputNik, TextInputLayout txtInputPassword,
      TextInputLayout txtInputWa, TextInputEditText txtKk, TextInputEditText txtNik,
      TextInputEditText txtPassword, TextInputEditText txtWa, LoadingLayoutBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDaftar = btnDaftar;
    this.textView = textView;
    this.txtConfirm = txtConfirm;
    this.txtEmail = txtEmail;
    this.txtInputConfirm = txtInputConfirm;
    this.txtInputEmail = txtInputEmail;
    this.txtInputKk = txtInputKk;
    this.txtInputNik = txtInputNik;
    this.txtInputPassword = txtInputPassword;
    this.txtInputWa = txtInputWa;
    this.txtKk = txtKk;
    this.txtNik = txtNik;
    this.txtPassword = txtPassword;
    this.txtWa = txtWa;
    this.viewLoading = viewLoading;
  }

  /**
   * Resolves the component from DataBindingUtil.getDefaultComponent, which is null unless one was
   * set.
   */
  @NonNull
  public static ActivityDaftarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaftarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root serves at most
    // to create layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityDaftarBinding>inflateInternal(inflater, R.layout.activity_daftar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the form suited to setContentView.
   */
  @NonNull
  public static ActivityDaftarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaftarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaftarBinding>inflateInternal(inflater, R.layout.activity_daftar, null, false, component);
  }

  /**
   * For a view already inflated from activity_daftar, instead of inflating a new one.
   */
  public static ActivityDaftarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaftarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view passed in must come from activity_daftar.
    return (ActivityDaftarBinding)bind(component, view, R.layout.activity_daftar);
  }
}
