/*
 * Binding for one row built from the item_1st_shop_sale_house_type layout. It has typed fields for
 * the row's image, title, area and price text, and one data variable, a ShopSaleHouseTypeItem.
 * Callers create it with inflate or attach it to an existing row view with bind, then call
 * setItem. Item1stShopSaleHouseTypeBindingImpl stores the item and copies its values into the
 * views on the next rebind.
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

import com.facebook.drawee.view.SimpleDraweeView;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ShopSaleHouseTypeItem;

public abstract class Item1stShopSaleHouseTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final TextView title;

  /**
   * Last item passed to setItem, or null before the first call; getItem returns it unchanged.
   */
  @Bindable
  protected ShopSaleHouseTypeItem mItem;

  /**
   * Views are stored in argument order. Item1stShopSaleHouseTypeBindingImpl passes slots 3, 1, 4
   * and 2 of its mapped view array, so these parameters must stay in step with that call.
   */
  protected Item1stShopSaleHouseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaTv, SimpleDraweeView image, TextView priceDescTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.image = image;
    this.priceDescTv = priceDescTv;
    this.title = title;
  }

  /**
   * Implemented by Item1stShopSaleHouseTypeBindingImpl, which also registers for change
   * notifications from the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable ShopSaleHouseTypeItem item);

  @Nullable
  public ShopSaleHouseTypeItem getItem() {
    return mItem;
  }

  @NonNull
  public static Item1stShopSaleHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed here, because the four-argument overload takes a
    // nullable Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static Item1stShopSaleHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Item1stShopSaleHouseTypeBinding)ViewDataBinding.<Item1stShopSaleHouseTypeBinding>inflateInternal(inflater, R.layout.item_1st_shop_sale_house_type, root, attachToRoot, component);
  }

  @NonNull
  public static Item1stShopSaleHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with parent null and attachToRoot false, so layout params from a
    // RecyclerView parent are not applied to the row root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static Item1stShopSaleHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Item1stShopSaleHouseTypeBinding)ViewDataBinding.<Item1stShopSaleHouseTypeBinding>inflateInternal(inflater, R.layout.item_1st_shop_sale_house_type, null, false, component);
  }

  /**
   * Reuses a row view already inflated from item_1st_shop_sale_house_type.
   */
  public static Item1stShopSaleHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static Item1stShopSaleHouseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (Item1stShopSaleHouseTypeBinding)bind(component, view, R.layout.item_1st_shop_sale_house_type);
  }
}
