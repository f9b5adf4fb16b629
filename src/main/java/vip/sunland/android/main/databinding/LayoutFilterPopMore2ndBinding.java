/*
 * Exposes a secondary filter list together with ok and reset text views, and keeps a bindable
 * ObservableInt for the layout.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFilterPopMore2ndBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filter2ndRv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  /**
   * Protected, with no setter or getter in this class, so only subclasses and this package can
   * reach it; it stays null until one of them assigns it.
   */
  @Bindable
  protected ObservableInt mDateIndex;

  protected LayoutFilterPopMore2ndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filter2ndRv, TextView okTv, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter2ndRv = filter2ndRv;
    this.okTv = okTv;
    this.resetTv = resetTv;
  }
}
