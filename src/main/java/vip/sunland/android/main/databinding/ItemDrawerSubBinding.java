/*
 * Data binding base whose one bindable variable is a DrawerSubItem kept in mItem; it declares no
 * view fields of its own.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.DrawerSubItem;

public abstract class ItemDrawerSubBinding extends ViewDataBinding {
  @Bindable
  protected DrawerSubItem mItem;

  protected ItemDrawerSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
