/*
 * Exposes the single frame layout of item_project_materials_shop and the bindable item, with
 * static inflate and bind factories for that layout. Each factory supplies DataBindingUtil's
 * default component and ends in inflateInternal or the base bind. The subclass implements setItem
 * and passes the frame to the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectMaterialsShopItem;

/**
 * The sales-control entry of a shop project, enabled once its count is known.
 */
public abstract class ItemProjectMaterialsShopBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass located; it is final, so it cannot be swapped later.
   */
  @NonNull
  public final FrameLayout fyxkLayout;

  /**
   * Holds the last item passed to setItem and is what getItem returns; it is null before any call.
   */
  @Bindable
  protected ProjectMaterialsShopItem mItem;

  protected ItemProjectMaterialsShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fyxkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fyxkLayout = fyxkLayout;
  }

  public abstract void setItem(@Nullable ProjectMaterialsShopItem item);

  @Nullable
  public ProjectMaterialsShopItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProjectMaterialsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, adding the view is left to the caller and the parent only shapes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMaterialsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMaterialsShopBinding>inflateInternal(inflater, R.layout.item_project_materials_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMaterialsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMaterialsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ItemProjectMaterialsShopBinding>inflateInternal(inflater, R.layout.item_project_materials_shop, null, false, component);
  }

  public static ItemProjectMaterialsShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectMaterialsShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_project_materials_shop.
    return (ItemProjectMaterialsShopBinding)bind(component, view, R.layout.item_project_materials_shop);
  }
}
