/*
 * Base binding for the item_project layout. It exposes the picture, name, address and area views
 * as final fields and holds the current ProjectItem; the average price view is not exposed here.
 * The subclass's setItem marks the item dirty, and its binding pass copies item.data's values into
 * the views. Static inflate and bind overloads load or attach item_project, defaulting to
 * DataBindingUtil's component.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectItem;

/**
 * A first-hand project row: picture, name (icons are added by ProjectItem.afterBinding), address,
 * area and average price.
 */
public abstract class ItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProjectItem mItem;

  /**
   * The subclass fills these four views from slots 4, 1, 3 and 2 of its mapped array, in that
   * argument order.
   */
  protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, ImageView image, TextView location, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.image = image;
    this.location = location;
    this.title = title;
  }

  public abstract void setItem(@Nullable ProjectItem item);

  @Nullable
  public ProjectItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters, and the caller must
   * attach the row.
   */
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root has no parent.
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework result; the view must have been inflated from item_project.
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
