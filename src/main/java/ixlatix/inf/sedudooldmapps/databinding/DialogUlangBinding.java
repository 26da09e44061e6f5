/*
 * Declares the data-binding base type for the dialog_ulang layout, exposing a Button, a TextView
 * and two TextInputEditText fields. Its static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_ulang layout ID. The
 * concrete subclass that comes back is chosen by the data-binding library, not here. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogUlangBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKirim;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputEditText txtNik;

  @NonNull
  public final TextInputEditText txtWa;

  /**
   * Stores the views exactly as passed, with no lookup or check of its own; the counterpart to
   * bind in the view-binding classes lives in the library and the subclass.
   */
  protected DialogUlangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKirim, TextView textView, TextInputEditText txtNik, TextInputEditText txtWa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKirim = btnKirim;
    this.textView = textView;
    this.txtNik = txtNik;
    this.txtWa = txtWa;
  }

  @NonNull
  public static DialogUlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library rather than handled here with addView.
    return ViewDataBinding.<DialogUlangBinding>inflateInternal(inflater, R.layout.dialog_ulang,
      root, attachToRoot, component);
  }

  @NonNull
  public static DialogUlangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<DialogUlangBinding>inflateInternal(inflater, R.layout.dialog_ulang, null, false, component);
  }

  public static DialogUlangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUlangBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to DialogUlangBinding. The layout ID tells the library which binding
    // class to build for view.
    return (DialogUlangBinding)bind(component, view, R.layout.dialog_ulang);
  }
}
