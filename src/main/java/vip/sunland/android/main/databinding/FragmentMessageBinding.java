/*
 * Holds the message centre layout's tab container and ViewPager2 as final fields, and offers the
 * static ways to get an instance. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_message. Each bind overload wraps a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component, so every path
 * reaches the same two library calls.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import edu.ralriria.android.widget.TabContainer;

import vip.sunland.android.main.R;

/**
 * Binding for the message centre tab: the tab strip over the pages of messages.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view and never reassigned, so callers can keep the
   * reference for the binding's lifetime.
   */
  @NonNull
  public final TabContainer tabContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree;
   * _localFieldCount is how many observable slots that subclass tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabContainer tabContainer,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attach false, so the root comes back detached and its layout_
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
