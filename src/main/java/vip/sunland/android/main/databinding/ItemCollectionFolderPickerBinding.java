/*
 * Binding for a folder picker row that holds only a CollectionFolder variable and exposes no view
 * fields; setItem is left to a subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.collection.CollectionFolder;

public abstract class ItemCollectionFolderPickerBinding extends ViewDataBinding {
  @Bindable
  protected CollectionFolder mItem;

  /**
   * No views are passed in, so every view access goes through the root.
   */
  protected ItemCollectionFolderPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CollectionFolder getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CollectionFolder item);
}
