/*
 * Abstract data binding base whose one bindable variable is a DepartmentItem, held in mItem and
 * bound by ItemDepartmentBindingImpl into a single name view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.DepartmentItem;

public abstract class ItemDepartmentBinding extends ViewDataBinding {
  @Bindable
  protected DepartmentItem mItem;

  protected ItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
