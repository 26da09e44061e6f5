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
 * Data binding for activity_aktivasi. Each field holds the view with that id and is assigned once
 * in the constructor.
 */
public abstract class ActivityAktivasiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAktivasi;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout txtInputKode;

  @NonNull
  public final TextView txtKirimUlang;

  @NonNull
  public final TextInputEditText txtKode;

  /**
   * The concrete subclass supplies the views; this class only stores them.
   */
  protected ActivityAktivasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAktivasi, TextView textView, TextInputLayout txtInputKode, TextView txtKirimUlang,
      TextInputEditText txtKode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAktivasi = btnAktivasi;
    this.textView = textView;
    this.txtInputKode = txtInputKode;
    this.txtKirimUlang = txtKirimUlang;
    this.txtKode = txtKode;
  }

  @NonNull
  public static ActivityAktivasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * It is introduced to help dynamic feature modules that don't know about the
   * DataBindingComponent class to load the ViewDataBinding from a dynamic feature.
   * In most cases, app developers should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root ViewGroup.
   * @param attachToRoot true to bind with root ViewGroup, false otherwise
   * @param component The DataBindingComponent.
   * @return The bound View.
   */
  @Deprecated
  @NonNull
  public static ActivityAktivasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_aktivasi and resolves the binding through the mapper. The inflated root
    // must carry the tag "layout/activity_aktivasi_0".
    return ViewDataBinding.<ActivityAktivasiBinding>inflateInternal(inflater, R.layout.activity_aktivasi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAktivasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * It is introduced to help dynamic feature modules that don't know about the
   * DataBindingComponent class to load the ViewDataBinding from a dynamic feature.
   * In most cases, app developers should use {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent.
   * @return The bound View.
   */
  @Deprecated
  @NonNull
  public static ActivityAktivasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached, and the inflater ignores the layout params on the
    // XML root.
    return ViewDataBinding.<ActivityAktivasiBinding>inflateInternal(inflater, R.layout.activity_aktivasi, null, false, component);
  }

  @NonNull
  public static ActivityAktivasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * It is introduced to help dynamic feature modules that don't know about the
   * DataBindingComponent class to load the ViewDataBinding from a dynamic feature.
   * In most cases, app developers should use {@link #bind(View)}.
   *
   * @param view The View in which the ViewDataBinding is to be bound.
   * @param component The DataBindingComponent.
   * @return The ActivityAktivasiBinding for the given View.
   */
  @Deprecated
  @NonNull
  public static ActivityAktivasiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_aktivasi with its "layout/activity_aktivasi_0" tag.
    // Otherwise the mapper throws an IllegalArgumentException.
    return (ActivityAktivasiBinding)bind(component, view, R.layout.activity_aktivasi);
  }
}
