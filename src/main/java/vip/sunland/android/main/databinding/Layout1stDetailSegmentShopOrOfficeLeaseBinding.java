/*
 * Holds the views of the shop-or-office lease summary layout as public fields, with the same field
 * set as the office-for-sale variant. Static factories inflate
 * layout_1st_detail_segment_shop_or_office_lease or bind a view made from it, each ending in one
 * library call keyed by that resource. The item on show lives in mItem, which only the concrete
 * subclass writes through setItem; getItem reads it back.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectSummaryItem;

/**
 * The key facts of a first-hand project on its page, for one deal and property type.
 */
public abstract class Layout1stDetailSegmentShopOrOfficeLeaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  /**
   * Kept for layout positioning alongside the text fields; nothing in this class reads or writes
   * it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @Bindable
  protected ProjectSummaryItem mItem;

  /**
   * _localFieldCount is the count of observed objects in the subclass; the nine views arrive
   * already resolved from the inflated layout, in the order they are assigned here.
   */
  protected Layout1stDetailSegmentShopOrOfficeLeaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, Guideline guideLine, TextView tv0,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.guideLine = guideLine;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Abstract so that the subclass stores the item, registers it for change notices and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable ProjectSummaryItem item);

  @Nullable
  public ProjectSummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static Layout1stDetailSegmentShopOrOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views join root; with false root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout1stDetailSegmentShopOrOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout1stDetailSegmentShopOrOfficeLeaseBinding>inflateInternal(inflater, R.layout.layout_1st_detail_segment_shop_or_office_lease, root, attachToRoot, component);
  }

  @NonNull
  public static Layout1stDetailSegmentShopOrOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout1stDetailSegmentShopOrOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<Layout1stDetailSegmentShopOrOfficeLeaseBinding>inflateInternal(inflater, R.layout.layout_1st_detail_segment_shop_or_office_lease, null, false, component);
  }

  public static Layout1stDetailSegmentShopOrOfficeLeaseBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload is marked @Deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout1stDetailSegmentShopOrOfficeLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library finds for the view was made for the lease
    // layout.
    return (Layout1stDetailSegmentShopOrOfficeLeaseBinding)bind(component, view, R.layout.layout_1st_detail_segment_shop_or_office_lease);
  }
}
