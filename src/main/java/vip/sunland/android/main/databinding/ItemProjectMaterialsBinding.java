/*
 * Holds the four frame layouts of item_project_materials as public fields, along with the bindable
 * item and static factories that inflate or bind that layout. The factories delegate to
 * inflateInternal or the base bind using DataBindingUtil's default component. The subclass
 * provides setItem and fills the four fields when it is constructed.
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
import vip.sunland.android.main.item.ProjectMaterialsItem;

/**
 * The four material entries of a project; ProjectMaterialsItem sets their clicks.
 */
public abstract class ItemProjectMaterialsBinding extends ViewDataBinding {
  /**
   * The four frames are assigned once from the views the subclass found by ID, and they stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout hxtLayout;

  @NonNull
  public final FrameLayout pttLayout;

  @NonNull
  public final FrameLayout xktLayout;

  @NonNull
  public final FrameLayout ztfyLayout;

  /**
   * Set by the subclass's setItem and returned by getItem; it is null until an item is given.
   */
  @Bindable
  protected ProjectMaterialsItem mItem;

  protected ItemProjectMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hxtLayout, FrameLayout pttLayout, FrameLayout xktLayout, FrameLayout ztfyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hxtLayout = hxtLayout;
    this.pttLayout = pttLayout;
    this.xktLayout = xktLayout;
    this.ztfyLayout = ztfyLayout;
  }

  public abstract void setItem(@Nullable ProjectMaterialsItem item);

  @Nullable
  public ProjectMaterialsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProjectMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false the parent is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMaterialsBinding>inflateInternal(inflater, R.layout.item_project_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemProjectMaterialsBinding>inflateInternal(inflater, R.layout.item_project_materials, null, false, component);
  }

  public static ItemProjectMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_project_materials.
    return (ItemProjectMaterialsBinding)bind(component, view, R.layout.item_project_materials);
  }
}
