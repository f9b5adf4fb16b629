/*
 * Declares the binding base for a row layout that carries one bindable ProjectNameItem and exposes
 * no named child views; a subclass does the rendering.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ProjectNameItem;

public abstract class ItemProjectNameBinding extends ViewDataBinding {
  @Bindable
  protected ProjectNameItem mItem;

  protected ItemProjectNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
