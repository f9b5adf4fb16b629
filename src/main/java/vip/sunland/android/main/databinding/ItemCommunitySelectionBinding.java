/*
 * Abstract binding that holds a CommunitySelectionItem in a protected @Bindable field for
 * subclasses, and forwards its constructor arguments unchanged to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.CommunitySelectionItem;

public abstract class ItemCommunitySelectionBinding extends ViewDataBinding {
  @Bindable
  protected CommunitySelectionItem mItem;

  protected ItemCommunitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
