/*
 * Declares the binding base for a row layout that carries one bindable ProjectMoreItem and exposes
 * no named child views; a subclass does the rendering.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ProjectMoreItem;

public abstract class ItemProjectMoreBinding extends ViewDataBinding {
  @Bindable
  protected ProjectMoreItem mItem;

  protected ItemProjectMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
