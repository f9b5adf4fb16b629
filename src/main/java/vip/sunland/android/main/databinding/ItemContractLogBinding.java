/*
 * Abstract binding that holds a ContractHtJlItem and exposes the icon ImageView and the title
 * TextView as public final fields. The constructor sets both once, after forwarding the root and
 * field count to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ContractHtJlItem;

public abstract class ItemContractLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ContractHtJlItem mItem;

  protected ItemContractLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
