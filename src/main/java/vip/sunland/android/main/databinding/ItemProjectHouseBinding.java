/*
 * Binds the project house item layout, which holds a RecyclerView, to a ProjectHouseItem and keeps
 * the current item for a concrete subclass. The inflate overloads create the view from
 * R.layout.item_project_house, and the bind overloads attach to a view that already has that
 * layout. Overloads without a component argument delegate to the deprecated ones with the default
 * binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectHouseItem;

public abstract class ItemProjectHouseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The item last passed to setItem, null until one is given.
   */
  @Bindable
  protected ProjectHouseItem mItem;

  protected ItemProjectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable ProjectHouseItem item);

  @Nullable
  public ProjectHouseItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static ItemProjectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectHouseBinding>inflateInternal(inflater, R.layout.item_project_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root view comes back without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemProjectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectHouseBinding>inflateInternal(inflater, R.layout.item_project_house, null, false, component);
  }

  public static ItemProjectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_project_house.
    return (ItemProjectHouseBinding)bind(component, view, R.layout.item_project_house);
  }
}
