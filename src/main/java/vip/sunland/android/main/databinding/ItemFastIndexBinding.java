/*
 * Abstract binding for a fast-index row that exposes no view fields and holds the bound
 * FastIndexItem for a concrete subclass to render.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.FastIndexItem;

public abstract class ItemFastIndexBinding extends ViewDataBinding {
  @Bindable
  protected FastIndexItem mItem;

  protected ItemFastIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
