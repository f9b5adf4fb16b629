/*
 * Describes a dashboard layout with twelve named views: frame and card areas, count text views, a
 * statistics label, a swipe-to-refresh container and an image. It also declares seven bindable
 * values: six new-item counters and one ProjectDashboardVM. The counters and the view model live
 * in protected fields that a subclass fills through abstract setters. The getters simply read
 * those fields back. How a set value turns into a redraw is left to the subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vip.sunland.android.main.ui.fragment.ProjectDashboardVM;

public abstract class FragmentProjectDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout auctionLayout;

  @NonNull
  public final CardView firstShopSaleLayout;

  @NonNull
  public final TextView firstTotalCntTv;

  @NonNull
  public final TextView promotionTotalCntTv;

  @NonNull
  public final FrameLayout secondShopRentLayout;

  @NonNull
  public final FrameLayout secondShopSaleLayout;

  @NonNull
  public final TextView secondTotalCntTv;

  @NonNull
  public final AppCompatTextView statisticsTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tv0;

  @NonNull
  public final FrameLayout urgentRentShopLayout;

  @NonNull
  public final FrameLayout urgentSaleShopLayout;

  /**
   * The count fields are plain ints, so they default to 0 until a setter runs, and a change only
   * reaches the views when a setter records it.
   */
  @Bindable
  protected int mSecondAuctionShopNewCnt;

  /**
   * mUrgentSaleShopNewCnt and mUrgentRentShopNewCnt have no abstract accessors in this class, so
   * outside code reaches them only through a subclass's own setters or its setVariable.
   */
  @Bindable
  protected int mUrgentSaleShopNewCnt;

  @Bindable
  protected int mUrgentRentShopNewCnt;

  @Bindable
  protected int mSecondRentShopNewCnt;

  @Bindable
  protected ProjectDashboardVM mVm;

  @Bindable
  protected int mSecondSaleShopNewCnt;

  @Bindable
  protected int mFirstShopNewCnt;

  /**
   * The views arrive in alphabetical order, not layout order, and each is stored once;
   * ViewDataBinding must receive the root and field count before any field is assigned.
   */
  protected FragmentProjectDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout auctionLayout, CardView firstShopSaleLayout,
      TextView firstTotalCntTv, TextView promotionTotalCntTv, FrameLayout secondShopRentLayout,
      FrameLayout secondShopSaleLayout, TextView secondTotalCntTv,
      AppCompatTextView statisticsTv, SwipeRefreshLayout swipeRefreshLayout, ImageView tv0,
      FrameLayout urgentRentShopLayout, FrameLayout urgentSaleShopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionLayout = auctionLayout;
    this.firstShopSaleLayout = firstShopSaleLayout;
    this.firstTotalCntTv = firstTotalCntTv;
    this.promotionTotalCntTv = promotionTotalCntTv;
    this.secondShopRentLayout = secondShopRentLayout;
    this.secondShopSaleLayout = secondShopSaleLayout;
    this.secondTotalCntTv = secondTotalCntTv;
    this.statisticsTv = statisticsTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv0 = tv0;
    this.urgentRentShopLayout = urgentRentShopLayout;
    this.urgentSaleShopLayout = urgentSaleShopLayout;
  }

  public int getSecondAuctionShopNewCnt() {
    return mSecondAuctionShopNewCnt;
  }

  /**
   * Declared abstract so the subclass can pair each stored count with its own dirty bit and a
   * rebind request.
   */
  public abstract void setSecondAuctionShopNewCnt(int secondAuctionShopNewCnt);

  public int getSecondRentShopNewCnt() {
    return mSecondRentShopNewCnt;
  }

  public abstract void setSecondRentShopNewCnt(int secondRentShopNewCnt);

  @Nullable
  public ProjectDashboardVM getVm() {
    return mVm;
  }

  /**
   * The view model is nullable; getVm returns null until a subclass implementation has stored one.
   */
  public abstract void setVm(@Nullable ProjectDashboardVM vm);

  public int getSecondSaleShopNewCnt() {
    return mSecondSaleShopNewCnt;
  }

  public abstract void setSecondSaleShopNewCnt(int secondSaleShopNewCnt);

  public int getFirstShopNewCnt() {
    return mFirstShopNewCnt;
  }

  public abstract void setFirstShopNewCnt(int firstShopNewCnt);
}
