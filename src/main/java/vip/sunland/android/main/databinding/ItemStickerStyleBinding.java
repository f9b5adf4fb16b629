/*
 * Abstract data-binding holder for a sticker-style row. It exposes no view fields and only carries
 * the bound StickerStyleItem.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.StickerStyleItem;

public abstract class ItemStickerStyleBinding extends ViewDataBinding {
  @Bindable
  protected StickerStyleItem mItem;

  protected ItemStickerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
