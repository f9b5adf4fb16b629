/*
 * Declares typed handles for the views of the customer layout and the static factories that create
 * a binding for it. Every inflate or bind overload ends in a data-binding library call keyed by
 * R.layout.fragment_customer_src. That call builds the concrete subclass, which passes the located
 * views to the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component. The public view fields are final and set once in that
 * constructor, so callers can read them as soon as inflation returns.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;
import edu.ralriria.android.widget.Toolbar2;

import vip.sunland.android.main.R;

/**
 * Binding for the Customer tab: toolbar, search entry, the product and level filters and the
 * customer list inside its state layout.
 */
public abstract class FragmentCustomerSrcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customerRv;

  @NonNull
  public final FrameLayout filterLevel;

  @NonNull
  public final FrameLayout filterProduct;

  @NonNull
  public final AppCompatTextView levelName;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final Toolbar2 toolbar;

  /**
   * Receives views already located by the concrete subclass, in this parameter order.
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected FragmentCustomerSrcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customerRv,
      FrameLayout filterLevel,
      FrameLayout filterProduct,
      AppCompatTextView levelName,
      AppCompatTextView productName,
      AppCompatTextView search,
      StatefulLayout stateLayout,
      Toolbar2 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerRv = customerRv;
    this.filterLevel = filterLevel;
    this.filterProduct = filterProduct;
    this.levelName = levelName;
    this.productName = productName;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCustomerSrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false. The layout id, not a class check, decides which
    // binding is built.
    return ViewDataBinding.<FragmentCustomerSrcBinding>inflateInternal(inflater, R.layout.fragment_customer_src, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerSrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters on the XML root are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentCustomerSrcBinding>inflateInternal(inflater, R.layout.fragment_customer_src, null, false, component);
  }

  public static FragmentCustomerSrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerSrcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of fragment_customer_src for the lookup by layout id and this
    // cast to hold.
    return (FragmentCustomerSrcBinding)bind(component, view, R.layout.fragment_customer_src);
  }
}
