/*
 * Abstract base binding for the sale poster's field block: it holds nine text views, the detail
 * variable and static ways to create the binding. The inflate overloads inflate
 * R.layout.layout_poster_fileds_shop_sale through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated; in both, the library picks the concrete class.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setDetail and writes the values into the views.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

import vip.sunland.android.main.R;

/**
 * The field block of a sale poster for a second-hand shop: title, business area and road, area,
 * unit price and total price.
 */
public abstract class LayoutPosterFiledsShopSaleBinding extends ViewDataBinding {
  /**
   * The views are final and set once in the constructor, so they stay tied to one inflated layout.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  /**
   * tv2, tv4, tv5 and tv6 are AppCompatTextView; the rest are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  /**
   * Written by the concrete setDetail; null until set.
   */
  @Bindable
  protected SecProjectDetail mDetail;

  /**
   * Views arrive in parameter order, which a subclass maps from its own slot indices.
   */
  protected LayoutPosterFiledsShopSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv12, AppCompatTextView tv2, TextView tv3,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6, TextView tv7,
      TextView tv8) {
    // The local field count sizes the listener slots used by updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  public abstract void setDetail(@Nullable SecProjectDetail detail);

  @Nullable
  public SecProjectDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static LayoutPosterFiledsShopSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root given, the view takes its layout parameters from root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterFiledsShopSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component; the result is cast to this base type.
    return ViewDataBinding.<LayoutPosterFiledsShopSaleBinding>inflateInternal(inflater, R.layout.layout_poster_fileds_shop_sale, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPosterFiledsShopSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterFiledsShopSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPosterFiledsShopSaleBinding>inflateInternal(inflater, R.layout.layout_poster_fileds_shop_sale, null, false, component);
  }

  public static LayoutPosterFiledsShopSaleBinding bind(@NonNull View view) {
    // view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPosterFiledsShopSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class for this layout id; the result is cast here.
    return (LayoutPosterFiledsShopSaleBinding)bind(component, view, R.layout.layout_poster_fileds_shop_sale);
  }
}
