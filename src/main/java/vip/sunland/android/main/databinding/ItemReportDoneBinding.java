/*
 * Holds the binding between the item_report_done layout and one ReportDoneItem. It exposes the
 * four TextViews that have ids as public fields, so callers can reach them without findViewById.
 * The static factories pass R.layout.item_report_done to ViewDataBinding, which builds the
 * concrete subclass; that subclass fills these views and the unnamed ones from the item's data.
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
import vip.sunland.android.main.item.ReportDoneItem;

/**
 * A customer already shared to a project: name, sex, phone, the promoting broker, report and share
 * times.
 */
public abstract class ItemReportDoneBinding extends ViewDataBinding {
  /**
   * Holds the broker line, which the concrete binding builds from the format_broker string.
   */
  @NonNull
  public final TextView associate;

  /**
   * Holds the text built from the baibeishijian string and the data's date.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Filled through BindUtil.setSex from an int taken from the data, not from a string.
   */
  @NonNull
  public final TextView sex;

  /**
   * Returned by getItem; the concrete binding reads it on each pass and watches it for change
   * notifications.
   */
  @Bindable
  protected ReportDoneItem mItem;

  /**
   * The four views arrive already found in the inflated layout and are stored once, which is why
   * the fields can be final.
   */
  protected ItemReportDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView associate, TextView date, TextView name, TextView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associate = associate;
    this.date = date;
    this.name = name;
    this.sex = sex;
  }

  /**
   * The concrete binding stores the item, registers for its changes and schedules a rebind.
   */
  public abstract void setItem(@Nullable ReportDoneItem item);

  @Nullable
  public ReportDoneItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or only
    // takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportDoneBinding>inflateInternal(inflater, R.layout.item_report_done, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemReportDoneBinding>inflateInternal(inflater, R.layout.item_report_done, null, false, component);
  }

  public static ItemReportDoneBinding bind(@NonNull View view) {
    // Expects a view inflated from item_report_done and wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportDoneBinding)bind(component, view, R.layout.item_report_done);
  }
}
