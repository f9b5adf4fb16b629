/*
 * Abstract data-binding holder for an address suggestion row. It has no public view fields, so a
 * concrete subclass owns the views it fills from the bound SuggestionAddressItem.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.SuggestionAddressItem;

public abstract class ItemSuggestionAddressBinding extends ViewDataBinding {
  @Bindable
  protected SuggestionAddressItem mItem;

  protected ItemSuggestionAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
