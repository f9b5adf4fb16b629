/*
 * Binding base for a date-picker bottom sheet: it exposes the guideline view and carries a
 * bindable DatePickerViewModel. A subclass must accept that view model through setVm.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.rank.DatePickerViewModel;

public abstract class LayoutBottomSheetDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @Bindable
  protected DatePickerViewModel mVm;

  protected LayoutBottomSheetDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
  }

  /**
   * Implementations receive a nullable view model; getVm below returns whatever mVm holds, so it
   * is null until one is stored.
   */
  public abstract void setVm(@Nullable DatePickerViewModel vm);

  @Nullable
  public DatePickerViewModel getVm() {
    return mVm;
  }
}
