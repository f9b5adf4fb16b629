/*
 * Abstract binding for a broker row that holds only the bound EntrustmentBrokerItem and exposes no
 * view fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.EntrustmentBrokerItem;

public abstract class ItemEntrustmentBrokerBinding extends ViewDataBinding {
  @Bindable
  protected EntrustmentBrokerItem mItem;

  protected ItemEntrustmentBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
