/*
 * Defines the base type for the item_mobile_contact layout. It holds only the bound
 * MobileContactItem and no view fields. Its static inflate and bind methods pass that layout id to
 * ViewDataBinding, which returns the concrete binding.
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
import vip.sunland.android.main.item.MobileContactItem;

/**
 * A phone contact: name, number and whether it is picked.
 */
public abstract class ItemMobileContactBinding extends ViewDataBinding {
  @Bindable
  protected MobileContactItem mItem;

  /**
   * The concrete binding passes 2 here: one slot for the item and one for its selectState.
   */
  protected ItemMobileContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also re-registers the selectState observer on each rebind.
   */
  public abstract void setItem(@Nullable MobileContactItem item);

  @Nullable
  public MobileContactItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ItemMobileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileContactBinding>inflateInternal(inflater, R.layout.item_mobile_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemMobileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileContactBinding>inflateInternal(inflater, R.layout.item_mobile_contact, null, false, component);
  }

  /**
   * Looks up the binding for item_mobile_contact on an already inflated view.
   */
  public static ItemMobileContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMobileContactBinding)bind(component, view, R.layout.item_mobile_contact);
  }
}
