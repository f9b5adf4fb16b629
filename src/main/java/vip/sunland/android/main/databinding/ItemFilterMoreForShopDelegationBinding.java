/*
 * Abstract data-binding base for a layout with eight text views, a bindable
 * FilterMoreShopDelegationItem and a bindable int date index. The constructor takes views already
 * found in the inflated root and keeps them in public final fields, so callers reach them
 * directly. Callers read the index through getDateIndex and change it only through the abstract
 * setDateIndex.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.FilterMoreShopDelegationItem;

public abstract class ItemFilterMoreForShopDelegationBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView lastMonthTv;

  @NonNull
  public final TextView lastWeekTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView thisMonthTv;

  @NonNull
  public final TextView thisWeekTv;

  @NonNull
  public final TextView thisYearTv;

  @Bindable
  protected FilterMoreShopDelegationItem mItem;

  /**
   * A primitive int, so it reads 0 until something sets it and can never be null, unlike the
   * Integer index in the status binding.
   */
  @Bindable
  protected int mDateIndex;

  protected ItemFilterMoreForShopDelegationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTv, TextView endDateTv, TextView lastMonthTv,
      TextView lastWeekTv, TextView startDateTv, TextView thisMonthTv, TextView thisWeekTv,
      TextView thisYearTv) {
    // The superclass must be built first; _localFieldCount is the number of observable slots the
    // binding tracks through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.endDateTv = endDateTv;
    this.lastMonthTv = lastMonthTv;
    this.lastWeekTv = lastWeekTv;
    this.startDateTv = startDateTv;
    this.thisMonthTv = thisMonthTv;
    this.thisWeekTv = thisWeekTv;
    this.thisYearTv = thisYearTv;
  }

  public int getDateIndex() {
    return mDateIndex;
  }

  /**
   * Abstract, so the concrete binding decides how a new index is stored and when views refresh;
   * getDateIndex only returns mDateIndex as it stands.
   */
  public abstract void setDateIndex(int dateIndex);
}
