/*
 * Exposes the views of a new-contract layout: a ViewPager2, a text view, two spacers and three
 * plain views. It also holds an optional ContactNewViewModel that a concrete subclass binds
 * through setVm.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import vip.sunland.android.main.ui.contract.ContactNewViewModel;

/**
 * Seven view fields, each final and assigned once in the constructor.
 */
public abstract class ActivityContractNewBinding extends ViewDataBinding {
  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setVm is called; getVm returns the model last stored.
   */
  @Bindable
  protected ContactNewViewModel mVm;

  protected ActivityContractNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space0, Space space1, TextView tv, View view0, View view1, View view2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space0 = space0;
    this.space1 = space1;
    this.tv = tv;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Nullable
  public ContactNewViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ContactNewViewModel vm);
}
