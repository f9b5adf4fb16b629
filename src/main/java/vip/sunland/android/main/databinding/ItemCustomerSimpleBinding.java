/*
 * Abstract data binding base whose single bindable variable is a CustomerSimpleItem in mItem;
 * ItemCustomerSimpleBindingImpl fills one text view from it.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.CustomerSimpleItem;

public abstract class ItemCustomerSimpleBinding extends ViewDataBinding {
  @Bindable
  protected CustomerSimpleItem mItem;

  protected ItemCustomerSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
