/*
 * Data binding base holding a bindable DrawerTitleItem in mItem, with no view fields declared
 * here.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.DrawerTitleItem;

public abstract class ItemDrawerTitleBinding extends ViewDataBinding {
  @Bindable
  protected DrawerTitleItem mItem;

  protected ItemDrawerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
