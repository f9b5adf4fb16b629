/*
 * Abstract binding that holds a ContractCjXxItem and exposes the layout's cjxxGridRv RecyclerView
 * as a public final field. The constructor sets that field once, after forwarding the root and the
 * observed-field count to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.item.ContractCjXxItem;

public abstract class ItemContractCjxxGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cjxxGridRv;

  @Bindable
  protected ContractCjXxItem mItem;

  protected ItemContractCjxxGridBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView cjxxGridRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cjxxGridRv = cjxxGridRv;
  }
}
