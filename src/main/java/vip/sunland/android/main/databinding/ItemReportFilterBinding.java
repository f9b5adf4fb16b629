/*
 * Holds the binding between the item_report_filter layout and one ReportFilterItem. It exposes the
 * title TextView as a public field and offers static inflate and bind factories. All of these pass
 * R.layout.item_report_filter to ViewDataBinding, which builds the concrete subclass; callers then
 * supply the item through setItem.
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

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ReportFilterItem;

/**
 * A report-filter row: the project name in title and its group count beside it.
 */
public abstract class ItemReportFilterBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the inflated layout; callers may read or style it
   * directly.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected ReportFilterItem mItem;

  /**
   * The title is found in the layout before this runs, and the subclass supplies it.
   */
  protected ItemReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which also handles a null item.
   */
  public abstract void setItem(@Nullable ReportFilterItem item);

  @Nullable
  public ReportFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the row to root only when attachToRoot is true; otherwise root only supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes a caller-chosen binding component into the inflated binding instead of the default
    // one.
    return ViewDataBinding.<ItemReportFilterBinding>inflateInternal(inflater, R.layout.item_report_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemReportFilterBinding>inflateInternal(inflater, R.layout.item_report_filter, null, false, component);
  }

  public static ItemReportFilterBinding bind(@NonNull View view) {
    // Expects a view inflated from item_report_filter and wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportFilterBinding)bind(component, view, R.layout.item_report_filter);
  }
}
