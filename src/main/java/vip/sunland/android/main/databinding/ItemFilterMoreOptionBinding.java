/*
 * Abstract data-binding base with no exposed views, only a bindable FilterMoreOptionItem held in
 * mItem. Its constructor passes its arguments straight to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.FilterMoreOptionItem;

public abstract class ItemFilterMoreOptionBinding extends ViewDataBinding {
  @Bindable
  protected FilterMoreOptionItem mItem;

  protected ItemFilterMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
