/*
 * Abstract binding for a follow-in row that exposes no view fields and holds the bound
 * EntrustmentFollowInItem for a subclass to render.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.EntrustmentFollowInItem;

public abstract class ItemEntrustmentFollowInBinding extends ViewDataBinding {
  @Bindable
  protected EntrustmentFollowInItem mItem;

  protected ItemEntrustmentFollowInBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
