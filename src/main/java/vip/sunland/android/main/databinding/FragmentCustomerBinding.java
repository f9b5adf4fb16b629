/*
 * Data binding class for the fragment_customer layout. It exposes a top bar with a search text and
 * two filter frames, a level filter with levelName and a product filter with productName, plus a
 * toolbar, a divider, a RecyclerView and a StatefulLayout. It has no bound variables, so fragments
 * use it only for typed view lookup. Every factory method resolves to ViewDataBinding with
 * R.layout.fragment_customer.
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

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * filterLevel and filterProduct are the tappable containers; levelName and productName inside
   * them are AppCompatTextViews.
   */
  @NonNull
  public final FrameLayout filterLevel;

  @NonNull
  public final FrameLayout filterProduct;

  @NonNull
  public final AppCompatTextView levelName;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView search;

  /**
   * StatefulLayout and Toolbar2 come from an external widget library; the binding only stores the
   * references it receives.
   */
  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final Toolbar2 toolbar;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Called by the data binding library with the views found in the inflated layout; parameters of
   * the same type must stay in field order or views get swapped.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout filterLevel, FrameLayout filterProduct, AppCompatTextView levelName,
      AppCompatTextView productName, RecyclerView recyclerView, AppCompatTextView search,
      StatefulLayout stateLayout, Toolbar2 toolbar, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterLevel = filterLevel;
    this.filterProduct = filterProduct;
    this.levelName = levelName;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  /**
   * In a fragment's onCreateView, pass the container with attachToRoot false; the fragment manager
   * attaches the returned root view itself.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: root is null and attachToRoot is false, so layout params on the root XML
   * element are not resolved.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  /**
   * Use from onViewCreated or similar when the view was already inflated from fragment_customer;
   * the view must be that layout's root.
   */
  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
