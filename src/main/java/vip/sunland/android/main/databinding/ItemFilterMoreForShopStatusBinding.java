/*
 * Abstract data-binding base for a layout made of three date frame layouts, start and end date
 * text views, a row container, a RecyclerView and two plain text views. It also carries a bindable
 * FilterMoreShopDealtDateItem, a date index and a date-picker flag. The constructor stores the
 * views in public final fields. Callers read the index and flag through getters and change them
 * only through the abstract setters.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.item.FilterMoreShopDealtDateItem;

public abstract class ItemFilterMoreForShopStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateMonth;

  @NonNull
  public final FrameLayout dateWeek;

  @NonNull
  public final FrameLayout dateYear;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView shopStatusRv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected FilterMoreShopDealtDateItem mItem;

  /**
   * A boxed Integer rather than an int, so null is a valid value. getDateIndex returns it
   * unchanged, and callers must check for null before unboxing.
   */
  @Bindable
  protected Integer mDateIndex;

  @Bindable
  protected boolean mShowDatePick;

  protected ItemFilterMoreForShopStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dateMonth, FrameLayout dateWeek, FrameLayout dateYear,
      TextView endDateTv, LinearLayout layout1, RecyclerView rv, TextView startDateTv, TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateMonth = dateMonth;
    this.dateWeek = dateWeek;
    this.dateYear = dateYear;
    this.endDateTv = endDateTv;
    this.layout1 = layout1;
    // The constructor parameter is named rv but is stored as shopStatusRv.
    this.shopStatusRv = rv;
    this.startDateTv = startDateTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Nullable
  public Integer getDateIndex() {
    return mDateIndex;
  }

  /**
   * Accepts null, matching the nullable getter above.
   */
  public abstract void setDateIndex(@Nullable Integer dateIndex);

  public boolean getShowDatePick() {
    return mShowDatePick;
  }

  public abstract void setShowDatePick(boolean showDatePick);
}
