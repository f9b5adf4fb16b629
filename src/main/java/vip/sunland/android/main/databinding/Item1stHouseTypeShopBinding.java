/*
 * Declares the four view handles and the bindable item for a house-type shop entry. It has no
 * getter or setter for the item, so the item is set through the subclass's setItem or setVariable.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.HouseTypeShopItem;

public abstract class Item1stHouseTypeShopBinding extends ViewDataBinding {
  protected Item1stHouseTypeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, ImageView image, TextView priceDescTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.image = image;
    this.priceDescTv = priceDescTv;
    this.title = title;
  }

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final TextView title;

  /**
   * The subclass's executeBindings reads this field directly as its only source of data.
   */
  @Bindable
  protected HouseTypeShopItem mItem;
}
