/*
 * Abstract binding for item_collection_1st_house_type: it exposes eight views, two ImageViews and
 * six TextViews, as public final fields and holds one HouseTypeShopSaleItem as item, leaving
 * setItem and the writing of views to a subclass. Calling code reaches the views directly, and
 * static factories inflate the layout or bind to a view already inflated from it.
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
 * Binding for a collected first-hand house type: the house-type row plus the link to its project
 * and the row menu.
 */
public abstract class ItemCollection1stHouseTypeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped views and is
   * non-null afterwards.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toProjectDetailTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Null until setItem is called; read back by getItem.
   */
  @Bindable
  protected HouseTypeShopSaleItem mItem;

  /**
   * Views must be passed in this parameter order; a subclass that mixes two of them would give a
   * field the wrong widget.
   */
  protected ItemCollection1stHouseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView menuIv,
      TextView titleTv,
      TextView toProjectDetailTv,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.menuIv = menuIv;
    this.titleTv = titleTv;
    this.toProjectDetailTv = toProjectDetailTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Storing the item, observing it and scheduling a rebind are up to the subclass.
   */
  public abstract void setItem(@Nullable HouseTypeShopSaleItem item);

  @Nullable
  public HouseTypeShopSaleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCollection1stHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollection1stHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollection1stHouseTypeBinding>inflateInternal(inflater, R.layout.item_collection_1st_house_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollection1stHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollection1stHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCollection1stHouseTypeBinding>inflateInternal(inflater, R.layout.item_collection_1st_house_type, null, false, component);
  }

  public static ItemCollection1stHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollection1stHouseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_collection_1st_house_type.
    return (ItemCollection1stHouseTypeBinding)bind(component, view, R.layout.item_collection_1st_house_type);
  }
}
