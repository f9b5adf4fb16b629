/*
 * Declares the typed binding for the item_guide_pic layout, holding one GuidePicItem. It gives
 * static ways to get an instance: the inflate variants create the layout's views, and bind
 * attaches to views already inflated from it. All of them pass R.layout.item_guide_pic to the
 * library, and the subclass implements setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.guide.GuidePicItem;

/**
 * Binding for one photo of a viewing.
 */
public abstract class ItemGuidePicBinding extends ViewDataBinding {
  /**
   * The item as last passed to setItem; getItem returns it as is, null included.
   */
  @Bindable
  protected GuidePicItem mItem;

  protected ItemGuidePicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GuidePicItem item);

  @Nullable
  public GuidePicItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuidePicBinding>inflateInternal(inflater, R.layout.item_guide_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is left detached.
    return ViewDataBinding.<ItemGuidePicBinding>inflateInternal(inflater, R.layout.item_guide_pic, null, false, component);
  }

  public static ItemGuidePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_guide_pic; the library's result is cast to this type.
    return (ItemGuidePicBinding)bind(component, view, R.layout.item_guide_pic);
  }
}
