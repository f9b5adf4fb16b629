/*
 * Binding base for a date-range dialog. It holds cancel and confirm text views, a FrameLayout
 * container plus a CheckedTextView for the start date and another pair for the end date, and a
 * bindable mStartPick flag. A subclass constructor supplies all of these.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogDateRangePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final FrameLayout endDatePicker;

  @NonNull
  public final CheckedTextView endTv;

  @NonNull
  public final FrameLayout startDatePicker;

  @NonNull
  public final CheckedTextView startTv;

  /**
   * A bindable flag that starts false; subclasses hold and update it, since no accessor is
   * declared here.
   */
  @Bindable
  protected boolean mStartPick;

  protected LayoutDialogDateRangePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView confirmTv, FrameLayout endDatePicker,
      CheckedTextView endTv, FrameLayout startDatePicker, CheckedTextView startTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.endDatePicker = endDatePicker;
    this.endTv = endTv;
    this.startDatePicker = startDatePicker;
    this.startTv = startTv;
  }
}
