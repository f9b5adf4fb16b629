/*
 * Declares the views of the sale-row layout as public final fields, along with the bound item. Its
 * static entry points either inflate item_1st_house_type_shop_sale or wrap a view already inflated
 * from it. Each short inflate or bind form calls its longer twin with DataBindingUtil's default
 * component, so the two inflate pairs and the bind pair each end in one call. The concrete
 * subclass supplies setItem and the code that copies the item into the views, while callers hold
 * only this abstract type.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.HouseTypeShopSaleItem;

/**
 * Binding for a first-hand house-type row for sale: picture, name, summary, total and one-time
 * prices, rent, return rate and update time, bound to a HouseTypeShopSaleItem.
 */
public abstract class Item1stHouseTypeShopSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Holds the item last passed to setItem in the subclass. getItem returns it, so it is null until
   * setItem is called, and again after setItem(null).
   */
  @Bindable
  protected HouseTypeShopSaleItem mItem;

  protected Item1stHouseTypeShopSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView titleTv,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Implemented by the concrete binding, which stores the item in mItem and schedules the views to
   * be refreshed.
   */
  public abstract void setItem(@Nullable HouseTypeShopSaleItem item);

  @Nullable
  public HouseTypeShopSaleItem getItem() {
    return mItem;
  }

  @NonNull
  public static Item1stHouseTypeShopSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one. The row is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item1stHouseTypeShopSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item1stHouseTypeShopSaleBinding>inflateInternal(inflater, R.layout.item_1st_house_type_shop_sale, root, attachToRoot, component);
  }

  @NonNull
  public static Item1stHouseTypeShopSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item1stHouseTypeShopSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view belongs to no
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<Item1stHouseTypeShopSaleBinding>inflateInternal(inflater, R.layout.item_1st_house_type_shop_sale, null, false, component);
  }

  public static Item1stHouseTypeShopSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item1stHouseTypeShopSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from item_1st_house_type_shop_sale. The layout id tells
    // ViewDataBinding which binding class to create, which is what makes the cast hold.
    return (Item1stHouseTypeShopSaleBinding)bind(component, view, R.layout.item_1st_house_type_shop_sale);
  }
}
