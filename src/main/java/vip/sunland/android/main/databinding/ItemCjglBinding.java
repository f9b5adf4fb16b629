/*
 * Abstract binding for item_cjgl holding one CjGlItem as item; static factories inflate the layout
 * or bind to a view already inflated from it, and the subclass watches both the item and its badge
 * count.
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
import vip.sunland.android.main.ui.fragment.CjGlItem;

/**
 * Binding for a cell of the Workbench trade grid, bound to a CjGlItem.
 */
public abstract class ItemCjglBinding extends ViewDataBinding {
  /**
   * Null until setItem; with null the subclass clears icon and title and uses 0 as the badge
   * count.
   */
  @Bindable
  protected CjGlItem mItem;

  /**
   * The subclass passes 2: slot 0 for the item and slot 1 for its ObservableInt badge count.
   */
  protected ItemCjglBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which moves the item listener, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable CjGlItem item);

  @Nullable
  public CjGlItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCjglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCjglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCjglBinding>inflateInternal(inflater, R.layout.item_cjgl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCjglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCjglBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCjglBinding>inflateInternal(inflater, R.layout.item_cjgl, null, false, component);
  }

  public static ItemCjglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCjglBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCjglBinding)bind(component, view, R.layout.item_cjgl);
  }
}
