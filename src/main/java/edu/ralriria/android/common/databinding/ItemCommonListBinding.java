/*
 * Abstract data-binding base for a list row layout, holding the bindable ListItem that its
 * generated subclass renders into the row's views.
 */
package edu.ralriria.android.common.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.items.ListItem;

public abstract class ItemCommonListBinding extends ViewDataBinding {
  @Bindable
  protected ListItem mItem;

  protected ItemCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
