/*
 * Holds the five views of a second-hand project collection item and its SecProjectItem variable.
 * The view references are fixed once at construction, and setItem is left abstract, so a subclass
 * decides how a new item reaches the views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.SecProjectItem;

public abstract class ItemCollection2ndProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Starts null; getItem returns whatever a subclass last stored here.
   */
  @Bindable
  protected SecProjectItem mItem;

  /**
   * Each view argument is stored as given in a final field, so these references never change after
   * construction.
   */
  protected ItemCollection2ndProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView image, ImageView menuIv, TextView title,
      TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.image = image;
    this.menuIv = menuIv;
    this.title = title;
    this.totalPriceTv = totalPriceTv;
  }

  @Nullable
  public SecProjectItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SecProjectItem item);
}
