/*
 * Creates or attaches a binding for the item_form_space layout, which has no variables and no
 * named child views. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. So every path ends in one inflateInternal or bind
 * call that names R.layout.item_form_space.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;

/**
 * Binding for the grey gap between form sections; it has no variables.
 */
public abstract class ItemFormSpaceBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes 0 because
   * it observes nothing.
   */
  protected ItemFormSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFormSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSpaceBinding>inflateInternal(inflater, R.layout.item_form_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload inflates with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSpaceBinding>inflateInternal(inflater, R.layout.item_form_space, null, false, component);
  }

  public static ItemFormSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormSpaceBinding)bind(component, view, R.layout.item_form_space);
  }
}
