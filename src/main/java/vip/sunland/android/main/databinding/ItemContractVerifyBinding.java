/*
 * Abstract data binding base for a list row whose single bindable variable is a
 * ContractVerifyItem, held in mItem for a concrete subclass to read when binding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ContractVerifyItem;

public abstract class ItemContractVerifyBinding extends ViewDataBinding {
  @Bindable
  protected ContractVerifyItem mItem;

  protected ItemContractVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
