/*
 * Abstract binding that holds a ContractQueryItem and exposes reviewStatusTv, a TextView received
 * by the constructor and kept in a public final field. The root and observed-field count are
 * forwarded to ViewDataBinding before that field is assigned.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ContractQueryItem;

public abstract class ItemContractQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewStatusTv;

  @Bindable
  protected ContractQueryItem mItem;

  protected ItemContractQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reviewStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewStatusTv = reviewStatusTv;
  }
}
