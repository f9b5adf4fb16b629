/*
 * Defines the base type that callers use for the item_message layout. It holds the content text
 * view and the bound MessageItem. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.MessageItem;

/**
 * One message row: an unread dot, the content and the time it was sent.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the content view directly; it is the only view the base type
   * holds.
   */
  @NonNull
  public final TextView contentTv;

  @Bindable
  protected MessageItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding
   * registers.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  /**
   * The subclass stores the item, watches it for changes and schedules a rebind.
   */
  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Looks up the binding for item_message on a view that is already inflated.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
