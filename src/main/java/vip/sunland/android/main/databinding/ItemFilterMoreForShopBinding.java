/*
 * Binding for the item_filter_more_for_shop layout. It has typed fields for three FrameLayouts
 * named dateWeek, dateMonth and dateYear, the start and end date TextViews, a RecyclerView grid
 * and labels. It also carries three data variables: a FilterMoreShopItem, a showDatePick flag and
 * a dateIndex. Creation goes through the static inflate and bind factories, all tied to
 * R.layout.item_filter_more_for_shop. The variables are then supplied through the abstract
 * setters, and the getters read them back from the protected fields.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.FilterMoreShopItem;

public abstract class ItemFilterMoreForShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateMonth;

  @NonNull
  public final FrameLayout dateWeek;

  @NonNull
  public final FrameLayout dateYear;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected FilterMoreShopItem mItem;

  /**
   * A primitive, so it reads false until setShowDatePick is called and can never be null.
   */
  @Bindable
  protected boolean mShowDatePick;

  /**
   * A boxed Integer, unlike mShowDatePick, so null is a valid state and the default before
   * setDateIndex runs; unboxing it without a null check would throw NullPointerException.
   */
  @Bindable
  protected Integer mDateIndex;

  /**
   * Nine views are stored by position. dateMonth, dateWeek and dateYear share one type, as do the
   * four TextViews, so misordered arguments would still compile.
   */
  protected ItemFilterMoreForShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateMonth, FrameLayout dateWeek, FrameLayout dateYear, TextView endDateTv,
      RecyclerView gridView, LinearLayout layout1, TextView startDateTv, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateMonth = dateMonth;
    this.dateWeek = dateWeek;
    this.dateYear = dateYear;
    this.endDateTv = endDateTv;
    this.gridView = gridView;
    this.layout1 = layout1;
    this.startDateTv = startDateTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setItem(@Nullable FilterMoreShopItem item);

  @Nullable
  public FilterMoreShopItem getItem() {
    return mItem;
  }

  /**
   * Takes a primitive boolean, so unlike the other two setters it cannot clear its value to null.
   */
  public abstract void setShowDatePick(boolean showDatePick);

  public boolean getShowDatePick() {
    return mShowDatePick;
  }

  public abstract void setDateIndex(@Nullable Integer dateIndex);

  @Nullable
  public Integer getDateIndex() {
    return mDateIndex;
  }

  @NonNull
  public static ItemFilterMoreForShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemFilterMoreForShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFilterMoreForShopBinding)ViewDataBinding.<ItemFilterMoreForShopBinding>inflateInternal(inflater, R.layout.item_filter_more_for_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterMoreForShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with parent null and attachToRoot false; the caller attaches getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemFilterMoreForShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFilterMoreForShopBinding)ViewDataBinding.<ItemFilterMoreForShopBinding>inflateInternal(inflater, R.layout.item_filter_more_for_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_filter_more_for_shop, using the default component.
   */
  public static ItemFilterMoreForShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFilterMoreForShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterMoreForShopBinding)bind(component, view, R.layout.item_filter_more_for_shop);
  }
}
