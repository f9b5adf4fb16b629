/*
 * Abstract data binding base whose single bindable variable is a DialogPublishHouseItem kept in
 * mItem; it declares no view fields of its own.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.DialogPublishHouseItem;

public abstract class ItemDialogPublishHouseBinding extends ViewDataBinding {
  @Bindable
  protected DialogPublishHouseItem mItem;

  protected ItemDialogPublishHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
