/*
 * Abstract data-binding holder for fragment_home: four status cards, the two rows that hold them,
 * the included loading view, and four nullable Integer counts that the layout reads. The concrete
 * subclass supplies the four setters; the getters here only read the protected fields, which start
 * as null. Creation goes through ViewDataBinding. The inflate and bind overloads all pass
 * R.layout.fragment_home and cast the resulting binding to this type. The non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package ixlatix.inf.sedudooldmapps.databinding;

import ixlatix.inf.sedudooldmapps.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for fragment_home: four status cards in two rows and the loading view. The four
 * counts are bound as text by the subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDiproses;

  @NonNull
  public final CardView cardDitolak;

  @NonNull
  public final CardView cardMenunggu;

  @NonNull
  public final CardView cardSelesai;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LoadingLayoutBinding viewLoading;

  @Bindable
  protected Integer mDiproses;

  @Bindable
  protected Integer mDitolak;

  @Bindable
  protected Integer mMenunggu;

  @Bindable
  protected Integer mSelesai;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored as given, already found by the subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDiproses, CardView cardDitolak, CardView cardMenunggu, CardView cardSelesai,
      LinearLayout layout1, LinearLayout layout2, LoadingLayoutBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDiproses = cardDiproses;
    this.cardDitolak = cardDitolak;
    this.cardMenunggu = cardMenunggu;
    this.cardSelesai = cardSelesai;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.viewLoading = viewLoading;
  }

  public abstract void setDiproses(@Nullable Integer Diproses);

  public abstract void setDitolak(@Nullable Integer Ditolak);

  public abstract void setMenunggu(@Nullable Integer Menunggu);

  public abstract void setSelesai(@Nullable Integer Selesai);

  @Nullable
  public Integer getMenunggu() {
    return mMenunggu;
  }

  @Nullable
  public Integer getDiproses() {
    return mDiproses;
  }

  @Nullable
  public Integer getSelesai() {
    return mSelesai;
  }

  @Nullable
  public Integer getDitolak() {
    return mDitolak;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id.
    // The explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the root is built without a parent's layout params and is
    // left unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding for the view under this layout id,
    // and the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
