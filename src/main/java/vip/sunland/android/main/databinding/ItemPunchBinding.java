/*
 * Declares the binding base for a punch row that exposes a bindable PunchItem and no named views;
 * the subclass resolves and fills its text views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.PunchItem;

public abstract class ItemPunchBinding extends ViewDataBinding {
  @Bindable
  protected PunchItem mItem;

  protected ItemPunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
