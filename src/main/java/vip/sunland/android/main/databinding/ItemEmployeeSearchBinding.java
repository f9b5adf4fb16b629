/*
 * Data binding base whose single bindable variable is an EmployeeSearchItem in mItem; it declares
 * no view fields of its own.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.EmployeeSearchItem;

public abstract class ItemEmployeeSearchBinding extends ViewDataBinding {
  @Bindable
  protected EmployeeSearchItem mItem;

  protected ItemEmployeeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
