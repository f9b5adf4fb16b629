/*
 * Abstract base binding for one date preset row, holding the item variable and the ways to create
 * the binding. The inflate overloads inflate R.layout.layout_item_date_filter through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view; in both,
 * the library chooses the concrete class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.DateFilterItem;

/**
 * One date preset of the statistics date filter.
 */
public abstract class LayoutItemDateFilterBinding extends ViewDataBinding {
  /**
   * Written by the concrete setItem; null until an item is set.
   */
  @Bindable
  protected DateFilterItem mItem;

  protected LayoutItemDateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DateFilterItem item);

  @Nullable
  public DateFilterItem getItem() {
    // Returns the stored item as is, or null.
    return mItem;
  }

  @NonNull
  public static LayoutItemDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root given, the new view takes its layout parameters from root even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDateFilterBinding>inflateInternal(inflater, R.layout.layout_item_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is not attached and takes no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDateFilterBinding>inflateInternal(inflater, R.layout.layout_item_date_filter, null, false, component);
  }

  public static LayoutItemDateFilterBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this base type.
    return (LayoutItemDateFilterBinding)bind(component, view, R.layout.layout_item_date_filter);
  }
}
