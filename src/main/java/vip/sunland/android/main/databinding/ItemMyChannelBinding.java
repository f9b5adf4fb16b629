/*
 * Defines the base type for the item_my_channel layout. It holds only the bound ChannelItem and no
 * view fields. Its static inflate and bind overloads pass that layout id to ViewDataBinding, which
 * creates or finds the concrete binding.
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
import vip.sunland.android.main.ui.channel.ChannelItem;

/**
 * One channel company: its name, the person in charge with their organisation, and when it was
 * added.
 */
public abstract class ItemMyChannelBinding extends ViewDataBinding {
  @Bindable
  protected ChannelItem mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will register.
   */
  protected ItemMyChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, watches it and schedules the rebind that writes the row.
   */
  public abstract void setItem(@Nullable ChannelItem item);

  @Nullable
  public ChannelItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyChannelBinding>inflateInternal(inflater, R.layout.item_my_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyChannelBinding>inflateInternal(inflater, R.layout.item_my_channel, null, false, component);
  }

  /**
   * Returns the binding for item_my_channel on a view that is already inflated.
   */
  public static ItemMyChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyChannelBinding)bind(component, view, R.layout.item_my_channel);
  }
}
