/*
 * Abstract data binding base whose one bindable variable is a ContractFcItem in mItem, which
 * ItemContractYsssTitleBindingImpl binds into a key view and a value view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ContractFcItem;

public abstract class ItemContractYsssTitleBinding extends ViewDataBinding {
  @Bindable
  protected ContractFcItem mItem;

  protected ItemContractYsssTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
