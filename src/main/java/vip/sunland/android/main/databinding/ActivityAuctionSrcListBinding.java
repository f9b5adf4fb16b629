/*
 * Declares typed references to the auction list screen's views and one bindable filter view model.
 * A concrete subclass supplies the views from the inflated layout and decides how a new view model
 * is pushed into them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

import vip.sunland.android.main.ui.auction.AuctionFilterViewModel;

/**
 * Each view field is final and set once in the constructor from the views the subclass resolves,
 * so callers may keep these references for the life of the binding.
 */
public abstract class ActivityAuctionSrcListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final AppCompatTextView posterTv;

  @NonNull
  public final AppCompatTextView shareTv;

  /**
   * Null until setFilterVm stores a model; getFilterVm returns whatever was last stored.
   */
  @Bindable
  protected AuctionFilterViewModel mFilterVm;

  protected ActivityAuctionSrcListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerIv, CommonRecyclerView crv, LinearLayout filterLayout,
      AppCompatImageView goBackBtn, AppCompatTextView posterTv, AppCompatTextView shareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.crv = crv;
    this.filterLayout = filterLayout;
    this.goBackBtn = goBackBtn;
    this.posterTv = posterTv;
    this.shareTv = shareTv;
  }

  @Nullable
  public AuctionFilterViewModel getFilterVm() {
    return mFilterVm;
  }

  /**
   * The implementation stores the model in mFilterVm so getFilterVm reflects it, then schedules a
   * rebind of the views.
   */
  public abstract void setFilterVm(@Nullable AuctionFilterViewModel filterVm);
}
