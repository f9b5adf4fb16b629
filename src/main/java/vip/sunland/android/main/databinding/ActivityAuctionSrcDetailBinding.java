/*
 * Exposes the twenty views of an auction-source detail screen, together with one bindable
 * AuctionSrcDetailBean slot that a subclass fills through setData. The views include a Banner with
 * a Space used as its baseline, two Guidelines, a NestedScrollView inside a StatefulLayout, the
 * back, collect and share buttons, and the title, address and tv1 to tv9 text views. The
 * constructor only stores the views; how the bean's fields reach the text views is left to the
 * subclass's setData.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import edu.ralriria.android.entity.AuctionSrcDetailBean;
import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityAuctionSrcDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Space bannerBaseLine;

  @NonNull
  public final AppCompatImageButton collectBtn;

  @NonNull
  public final AppCompatImageButton goBackBtn;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final AppCompatTextView titleTv;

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

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The single data slot for this screen; getData returns it as last stored, so it is null until
   * setData is called.
   */
  @Bindable
  protected AuctionSrcDetailBean mData;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the callers must pass each
   * view in the matching position.
   */
  protected ActivityAuctionSrcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressTv, Banner banner, Space bannerBaseLine, AppCompatImageButton collectBtn,
      AppCompatImageButton goBackBtn, Guideline guideLine, Guideline guideLine1,
      NestedScrollView scrollView, AppCompatImageButton shareBtn, StatefulLayout stateLayout,
      AppCompatTextView titleTv, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.banner = banner;
    this.bannerBaseLine = bannerBaseLine;
    this.collectBtn = collectBtn;
    this.goBackBtn = goBackBtn;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.stateLayout = stateLayout;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Nullable
  public AuctionSrcDetailBean getData() {
    return mData;
  }

  /**
   * The subclass stores the bean and refreshes the views from it; null is accepted.
   */
  public abstract void setData(@Nullable AuctionSrcDetailBean data);
}
