/*
 * Binding for a commission detail row that keeps a CommissionItem in mItem but exposes no views,
 * getter or setter, so only subclasses can reach the field.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.CommissionItem;

public abstract class ItemCommissionDetailBinding extends ViewDataBinding {
  @Bindable
  protected CommissionItem mItem;

  protected ItemCommissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
