/*
 * Declares the typed binding for the item_project_attr layout, which holds the ProjectAttrItem for
 * one attribute section. Static inflate and bind methods create the binding from that layout or
 * from a view already inflated from it. The overloads without a component use the default binding
 * component and forward to the deprecated overloads, which call the library routine. The concrete
 * subclass provides setItem and fills the views.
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
import vip.sunland.android.main.item.ProjectAttrItem;

/**
 * One attribute section of a project: icon and title, then the text.
 */
public abstract class ItemProjectAttrBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected ProjectAttrItem mItem;

  protected ItemProjectAttrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProjectAttrItem item);

  @Nullable
  public ProjectAttrItem getItem() {
    return mItem;
  }

  /**
   * Inflates into the given parent and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemProjectAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectAttrBinding>inflateInternal(inflater, R.layout.item_project_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectAttrBinding>inflateInternal(inflater, R.layout.item_project_attr, null, false, component);
  }

  public static ItemProjectAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectAttrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectAttrBinding)bind(component, view, R.layout.item_project_attr);
  }
}
