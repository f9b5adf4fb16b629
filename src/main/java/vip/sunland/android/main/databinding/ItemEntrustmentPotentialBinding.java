/*
 * Abstract binding for a potential-entrustment row that exposes no view fields and holds the bound
 * EntrustmentPotentialItem.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.EntrustmentPotentialItem;

public abstract class ItemEntrustmentPotentialBinding extends ViewDataBinding {
  @Bindable
  protected EntrustmentPotentialItem mItem;

  protected ItemEntrustmentPotentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
