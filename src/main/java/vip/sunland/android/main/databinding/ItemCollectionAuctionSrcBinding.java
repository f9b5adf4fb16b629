/*
 * Holds the four views of an auction source collection item, including a ShapeableImageView for
 * the picture, along with its AuctionSrcItem variable. The views are set once in the constructor,
 * and setItem is abstract, so a subclass supplies how the item is stored and shown.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vip.sunland.android.main.item.AuctionSrcItem;

public abstract class ItemCollectionAuctionSrcBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView title;

  /**
   * Starts null and is returned as is by getItem.
   */
  @Bindable
  protected AuctionSrcItem mItem;

  protected ItemCollectionAuctionSrcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView image, ImageView menuIv, TextView priceTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.menuIv = menuIv;
    this.priceTv = priceTv;
    this.title = title;
  }

  @Nullable
  public AuctionSrcItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable AuctionSrcItem item);
}
