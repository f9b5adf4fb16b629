/*
 * Exposes the views of a contract list layout built around a DrawerLayout. Besides the list views,
 * search and filter text views and a top bar, it holds six FrameLayout date options, two date
 * TextViews and reset and ok buttons. One bindable ObservableInt date index is kept for the
 * layout, and a concrete subclass implements setDateIndex to store it and bind it.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.CommonRecyclerView;

/**
 * Sixteen view fields, each final and assigned once in the constructor in parameter order.
 */
public abstract class ActivityContractListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView content;

  @NonNull
  public final RecyclerView contractRv;

  @NonNull
  public final FrameLayout dateAll;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final FrameLayout dateMonth;

  @NonNull
  public final FrameLayout dateMonthLast;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final FrameLayout dateToday;

  @NonNull
  public final FrameLayout dateWeek;

  @NonNull
  public final FrameLayout dateWeekLast;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView reset;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Held as an ObservableInt, so a change to its value, and not only replacing the object, can be
   * observed. It is null until set.
   */
  @Bindable
  protected ObservableInt mDateIndex;

  protected ActivityContractListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView content, RecyclerView contractRv,
      FrameLayout dateAll, TextView dateEnd, FrameLayout dateMonth, FrameLayout dateMonthLast,
      TextView dateStart, FrameLayout dateToday, FrameLayout dateWeek, FrameLayout dateWeekLast,
      DrawerLayout drawerLayout, AppCompatTextView filter, TextView ok, TextView reset,
      AppCompatTextView search, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contractRv = contractRv;
    this.dateAll = dateAll;
    this.dateEnd = dateEnd;
    this.dateMonth = dateMonth;
    this.dateMonthLast = dateMonthLast;
    this.dateStart = dateStart;
    this.dateToday = dateToday;
    this.dateWeek = dateWeek;
    this.dateWeekLast = dateWeekLast;
    this.drawerLayout = drawerLayout;
    this.filter = filter;
    this.ok = ok;
    this.reset = reset;
    this.search = search;
    this.topBar = topBar;
  }

  @Nullable
  public ObservableInt getDateIndex() {
    return mDateIndex;
  }

  /**
   * The implementation stores the value in mDateIndex so getDateIndex returns it.
   */
  public abstract void setDateIndex(@Nullable ObservableInt dateIndex);
}
