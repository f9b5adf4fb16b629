/*
 * Declares the seven views of the discount list screen as final public fields. It holds no
 * bindable variable, so ActivitySecondDiscountBindingImpl sets these fields once and never writes
 * data into the views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

/**
 * Holds the urgent lease/sale list screen: title bar, banner, list and the share and poster buttons.
 */
public abstract class ActivitySecondDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final TextView manageTv;

  @NonNull
  public final TextView posterTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes _localFieldCount 0 because nothing is observed, and supplies the views in
   * this parameter order, casting each one from its mapped slot.
   */
  protected ActivitySecondDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerIv,
      CommonRecyclerView crv,
      AppCompatImageView goBackBtn,
      TextView manageTv,
      TextView posterTv,
      TextView shareTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.crv = crv;
    this.goBackBtn = goBackBtn;
    this.manageTv = manageTv;
    this.posterTv = posterTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
  }
}
