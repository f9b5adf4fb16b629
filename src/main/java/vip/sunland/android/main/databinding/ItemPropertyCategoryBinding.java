/*
 * Binds the property category item layout to a PropertyCategoryItem. It exposes a guideline, an
 * image view and a text view, and keeps the current item for a concrete subclass to render. The
 * inflate overloads create the view from R.layout.item_property_category and bind it, and the bind
 * overloads wrap a view that already has that layout. Overloads without a component argument use
 * the default binding component by delegating to the deprecated ones.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.VectorCompatTextView;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.PropertyCategoryItem;

public abstract class ItemPropertyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final VectorCompatTextView tv;

  /**
   * Holds the item passed to setItem; getItem returns it unchanged.
   */
  @Bindable
  protected PropertyCategoryItem mItem;

  protected ItemPropertyCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, ImageView iv, VectorCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.iv = iv;
    this.tv = tv;
  }

  /**
   * The subclass decides how the views are refreshed from the item.
   */
  public abstract void setItem(@Nullable PropertyCategoryItem item);

  @Nullable
  public PropertyCategoryItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller is left to add
   * the view.
   */
  @NonNull
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyCategoryBinding>inflateInternal(inflater, R.layout.item_property_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyCategoryBinding>inflateInternal(inflater, R.layout.item_property_category, null, false, component);
  }

  public static ItemPropertyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_property_category for the cast to this type to match.
   */
  @Deprecated
  public static ItemPropertyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPropertyCategoryBinding)bind(component, view, R.layout.item_property_category);
  }
}
