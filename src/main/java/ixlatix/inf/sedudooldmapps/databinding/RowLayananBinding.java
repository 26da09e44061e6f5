/*
 * Declares an abstract data-binding holder for the row_layanan layout, with an image view and a
 * name text view as final fields. Every static factory passes R.layout.row_layanan to
 * ViewDataBinding helpers, which inflate or bind the layout and return it typed as this class.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ixlatix.inf.sedudooldmapps.customview.SquareImageView;

public abstract class RowLayananBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imgLayanan;

  @NonNull
  public final TextView txtNamaLayanan;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two views
   * as final references.
   */
  protected RowLayananBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgLayanan, TextView txtNamaLayanan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayanan = imgLayanan;
    this.txtNamaLayanan = txtNamaLayanan;
  }

  @NonNull
  public static RowLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated overloads that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayananBinding>inflateInternal(inflater, R.layout.row_layanan, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the row is inflated standalone and not attached.
    return ViewDataBinding.<RowLayananBinding>inflateInternal(inflater, R.layout.row_layanan, null, false, component);
  }

  public static RowLayananBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayananBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind helper with this layout's ID. The cast relies on that
    // helper returning the binding type for row_layanan.
    return (RowLayananBinding)bind(component, view, R.layout.row_layanan);
  }
}
