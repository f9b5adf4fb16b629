/*
 * Binds the dashboard category item layout to a ProDashboardCategoryItem. It exposes the layout's
 * guideline and text view and holds the current item for a concrete subclass to render. The static
 * inflate overloads create the view from the layout resource and bind it in one step, while the
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * passes the default binding component to its deprecated counterpart.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProDashboardCategoryItem;

public abstract class ItemProjectDashboardCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Holds the item last passed to setItem, which subclasses read when refreshing the views;
   * getItem returns it unchanged, so it can be null.
   */
  @Bindable
  protected ProDashboardCategoryItem mItem;

  protected ItemProjectDashboardCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.tv = tv;
  }

  /**
   * Subclasses store the item, mark it dirty and schedule a rebind, so the views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable ProDashboardCategoryItem item);

  @Nullable
  public ProDashboardCategoryItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself, as a RecyclerView adapter does.
   */
  @NonNull
  public static ItemProjectDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectDashboardCategoryBinding>inflateInternal(inflater, R.layout.item_project_dashboard_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemProjectDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectDashboardCategoryBinding>inflateInternal(inflater, R.layout.item_project_dashboard_category, null, false, component);
  }

  /**
   * The view must have been inflated from item_project_dashboard_category for the cast to this
   * type to hold.
   */
  public static ItemProjectDashboardCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectDashboardCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProjectDashboardCategoryBinding)bind(component, view, R.layout.item_project_dashboard_category);
  }
}
