/*
 * Abstract data-binding holder for a work-result contract row. It has no public view fields and
 * only keeps the bound WorkResultContractItem for a concrete subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.WorkResultContractItem;

public abstract class ItemWorkResultContractBinding extends ViewDataBinding {
  @Bindable
  protected WorkResultContractItem mItem;

  protected ItemWorkResultContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
