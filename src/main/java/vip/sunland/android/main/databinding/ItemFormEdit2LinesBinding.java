/*
 * Abstract data-binding base with no public view fields, only a bindable FormEdit2LinesItem.
 * ItemFormEdit2LinesBindingImpl keeps its views private and drives them from that item.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.FormEdit2LinesItem;

public abstract class ItemFormEdit2LinesBinding extends ViewDataBinding {
  @Bindable
  protected FormEdit2LinesItem mItem;

  protected ItemFormEdit2LinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
