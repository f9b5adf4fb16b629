/*
 * Base binding for item_project_cover. It holds one bindable ProjectCoverItem and no exposed
 * views, so callers reach the layout only through setItem and the root view. The inflate and bind
 * overloads load or attach item_project_cover, falling back to DataBindingUtil's default component
 * when none is passed.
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
import vip.sunland.android.main.item.ProjectCoverItem;

/**
 * The cover picture of a project with its page counter.
 */
public abstract class ItemProjectCoverBinding extends ViewDataBinding {
  @Bindable
  protected ProjectCoverItem mItem;

  protected ItemProjectCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProjectCoverItem item);

  @Nullable
  public ProjectCoverItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent supplies only layout parameters, and the caller must add
   * the returned root.
   */
  @NonNull
  public static ItemProjectCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectCoverBinding>inflateInternal(inflater, R.layout.item_project_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root has no parent.
    return ViewDataBinding.<ItemProjectCoverBinding>inflateInternal(inflater, R.layout.item_project_cover, null, false, component);
  }

  public static ItemProjectCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework result, so the view must have been inflated from item_project_cover.
    return (ItemProjectCoverBinding)bind(component, view, R.layout.item_project_cover);
  }
}
