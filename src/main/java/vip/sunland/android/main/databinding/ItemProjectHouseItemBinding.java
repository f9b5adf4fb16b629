/*
 * Binds the project house sub-item row to a ProjectHouseSubItem. It exposes an image view, text
 * views for the name, attributes, price and total price, and a tag group. The class only stores
 * the item, and a concrete subclass decides what reaches each view. The inflate overloads create
 * the view from R.layout.item_project_house_item and bind it, the bind overloads wrap an existing
 * view, and the overloads without a component argument pass the default binding component.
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

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectHouseSubItem;

public abstract class ItemProjectHouseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attr;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Exposed for the caller to fill; the implementation binds no item data to it.
   */
  @NonNull
  public final TagGroup tag;

  @NonNull
  public final TextView totalPrice;

  /**
   * The item last given to setItem; getItem returns it directly, possibly null.
   */
  @Bindable
  protected ProjectHouseSubItem mItem;

  protected ItemProjectHouseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attr, SimpleDraweeView image, TextView name, TextView price,
      TagGroup tag, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr = attr;
    this.image = image;
    this.name = name;
    this.price = price;
    this.tag = tag;
    this.totalPrice = totalPrice;
  }

  public abstract void setItem(@Nullable ProjectHouseSubItem item);

  @Nullable
  public ProjectHouseSubItem getItem() {
    return mItem;
  }

  /**
   * Pass attachToRoot false when a RecyclerView adapter will add the row itself.
   */
  @NonNull
  public static ItemProjectHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectHouseItemBinding>inflateInternal(inflater, R.layout.item_project_house_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectHouseItemBinding>inflateInternal(inflater, R.layout.item_project_house_item, null, false, component);
  }

  public static ItemProjectHouseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_project_house_item for the cast to this type to match.
   */
  @Deprecated
  public static ItemProjectHouseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectHouseItemBinding)bind(component, view, R.layout.item_project_house_item);
  }
}
