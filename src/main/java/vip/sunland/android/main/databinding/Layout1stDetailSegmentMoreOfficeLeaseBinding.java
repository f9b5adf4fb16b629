/*
 * Declares typed handles to the fifteen text views, the close icon and the guideline of the
 * office-lease detail layout, together with the bindable Project that the sheet shows. Callers get
 * an instance through one of the inflate or bind factories. Those factories hand the layout
 * resource to the data-binding runtime, which builds the concrete subclass, and that subclass's
 * constructor stores every view here. The item is set through the abstract setItem and read back
 * through getItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.Project;

import vip.sunland.android.main.R;

/**
 * The detail sheet of a first-hand office for lease: lease terms, fees and location.
 */
public abstract class Layout1stDetailSegmentMoreOfficeLeaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView attr1;

  @NonNull
  public final TextView attr10;

  @NonNull
  public final TextView attr11;

  @NonNull
  public final TextView attr12;

  @NonNull
  public final TextView attr13;

  @NonNull
  public final TextView attr14;

  @NonNull
  public final TextView attr15;

  @NonNull
  public final TextView attr2;

  @NonNull
  public final TextView attr3;

  @NonNull
  public final TextView attr4;

  @NonNull
  public final TextView attr5;

  @NonNull
  public final TextView attr6;

  @NonNull
  public final TextView attr7;

  @NonNull
  public final TextView attr8;

  @NonNull
  public final TextView attr9;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final Guideline guideLine;

  @Bindable
  protected Project mItem;

  /**
   * Receives the views the subclass located in the inflated layout; _localFieldCount tells the
   * runtime how many observable fields it must track.
   */
  protected Layout1stDetailSegmentMoreOfficeLeaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attr1, TextView attr10, TextView attr11, TextView attr12,
      TextView attr13, TextView attr14, TextView attr15, TextView attr2, TextView attr3,
      TextView attr4, TextView attr5, TextView attr6, TextView attr7, TextView attr8,
      TextView attr9, AppCompatImageView closeIv, Guideline guideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr1 = attr1;
    this.attr10 = attr10;
    this.attr11 = attr11;
    this.attr12 = attr12;
    this.attr13 = attr13;
    this.attr14 = attr14;
    this.attr15 = attr15;
    this.attr2 = attr2;
    this.attr3 = attr3;
    this.attr4 = attr4;
    this.attr5 = attr5;
    this.attr6 = attr6;
    this.attr7 = attr7;
    this.attr8 = attr8;
    this.attr9 = attr9;
    this.closeIv = closeIv;
    this.guideLine = guideLine;
  }

  /**
   * Accepts null as well; the implementation stores the item, marks it dirty and schedules a
   * rebind instead of binding at once.
   */
  public abstract void setItem(@Nullable Project item);

  @Nullable
  public Project getItem() {
    return mItem;
  }

  @NonNull
  public static Layout1stDetailSegmentMoreOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout1stDetailSegmentMoreOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated layout
    // comes back unattached.
    return ViewDataBinding.<Layout1stDetailSegmentMoreOfficeLeaseBinding>inflateInternal(inflater, R.layout.layout_1st_detail_segment_more_office_lease, root, attachToRoot, component);
  }

  @NonNull
  public static Layout1stDetailSegmentMoreOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout1stDetailSegmentMoreOfficeLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<Layout1stDetailSegmentMoreOfficeLeaseBinding>inflateInternal(inflater, R.layout.layout_1st_detail_segment_more_office_lease, null, false, component);
  }

  public static Layout1stDetailSegmentMoreOfficeLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout1stDetailSegmentMoreOfficeLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_1st_detail_segment_more_office_lease; the
    // runtime returns the binding for that view and the result is cast to this type.
    return (Layout1stDetailSegmentMoreOfficeLeaseBinding)bind(component, view, R.layout.layout_1st_detail_segment_more_office_lease);
  }
}
