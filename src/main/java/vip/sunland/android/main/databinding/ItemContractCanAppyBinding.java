/*
 * Abstract binding that holds a ContractCanApplyItem in a protected @Bindable field for
 * subclasses, and forwards its constructor arguments unchanged to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ContractCanApplyItem;

public abstract class ItemContractCanAppyBinding extends ViewDataBinding {
  @Bindable
  protected ContractCanApplyItem mItem;

  protected ItemContractCanAppyBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
