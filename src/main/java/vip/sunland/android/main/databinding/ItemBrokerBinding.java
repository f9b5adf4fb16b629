/*
 * Abstract base for the item_broker row binding: it keeps the bound BrokerItem and offers static
 * factories that either inflate the layout or attach to a view already inflated from it, all
 * returning this type. setItem is left to ItemBrokerBindingImpl, which decides when the views are
 * rewritten.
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
import vip.sunland.android.main.item.BrokerItem;

/**
 * Binding for a broker row of the entrustment detail: the broker's "name-org" and when the broker
 * was assigned.
 */
public abstract class ItemBrokerBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; null until then, and read back by getItem.
   */
  @Bindable
  protected BrokerItem mItem;

  /**
   * _localFieldCount is how many observable slots the subclass watches; ItemBrokerBindingImpl
   * passes 1.
   */
  protected ItemBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BrokerItem item);

  @Nullable
  public BrokerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrokerBinding>inflateInternal(inflater, R.layout.item_broker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemBrokerBinding>inflateInternal(inflater, R.layout.item_broker, null, false, component);
  }

  public static ItemBrokerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrokerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_broker.
    return (ItemBrokerBinding)bind(component, view, R.layout.item_broker);
  }
}
