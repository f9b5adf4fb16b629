/*
 * Holds typed references to eleven views of a detail screen: the title bar and its buttons, a
 * denied-reason panel with its hide icon, an arrow indicator and a ViewPager2. It also declares
 * three bindable slots: the detail data, an ObservableInt for the selected media type, and
 * SecondDetailViewModel. The constructor stores only the views it receives. Of the three slots,
 * only the view model has an abstract setter declared here, so a subclass supplies how assigning
 * it refreshes the views. getData and getVm return the last stored value, which may be null.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import edu.ralriria.android.entity.SecProjectDetail;

import vip.sunland.android.main.ui.second.SecondDetailViewModel;

public abstract class Activity2ndDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIndicator;

  @NonNull
  public final AppCompatImageButton collectBtn;

  @NonNull
  public final AppCompatTextView correctBtn;

  @NonNull
  public final AppCompatTextView delegationBtn;

  @NonNull
  public final LinearLayout deniedReasonLayout;

  @NonNull
  public final AppCompatImageButton editBtn;

  @NonNull
  public final AppCompatImageButton goBackBtn;

  @NonNull
  public final AppCompatImageView hideDeniedReasonIv;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SecProjectDetail mData;

  /**
   * Holds an observable int rather than a plain value, so a change to the selected media type can
   * be observed while the same holder stays in place; no getter is declared in this class.
   */
  @Bindable
  protected ObservableInt mMediaSelectedType;

  @Bindable
  protected SecondDetailViewModel mVm;

  protected Activity2ndDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIndicator, AppCompatImageButton collectBtn, AppCompatTextView correctBtn,
      AppCompatTextView delegationBtn, LinearLayout deniedReasonLayout, AppCompatImageButton editBtn,
      AppCompatImageButton goBackBtn, AppCompatImageView hideDeniedReasonIv, AppCompatImageButton shareBtn,
      ConstraintLayout titleLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.collectBtn = collectBtn;
    this.correctBtn = correctBtn;
    this.delegationBtn = delegationBtn;
    this.deniedReasonLayout = deniedReasonLayout;
    this.editBtn = editBtn;
    this.goBackBtn = goBackBtn;
    this.hideDeniedReasonIv = hideDeniedReasonIv;
    this.shareBtn = shareBtn;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public SecProjectDetail getData() {
    return mData;
  }

  @Nullable
  public SecondDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Subclasses store the model and decide which views are refreshed; null is accepted.
   */
  public abstract void setVm(@Nullable SecondDetailViewModel vm);
}
