/*
 * Abstract data-binding base with no exposed views and a single bindable FilterMoreTitleItem in
 * mItem. Its constructor only forwards the component, root and field count upward.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.FilterMoreTitleItem;

public abstract class ItemFilterMoreTitleBinding extends ViewDataBinding {
  @Bindable
  protected FilterMoreTitleItem mItem;

  protected ItemFilterMoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
