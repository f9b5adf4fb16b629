/*
 * Abstract binding for the ranking host screen: a TabLayout with a ViewPager2, two image views, a
 * root ConstraintLayout, a time-pick text view and a range description. It takes two bindable
 * variables, a RankHostViewModel and a click listener for the time picker, both set through
 * abstract setters with no getters here.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xw.repo.VectorCompatTextView;

import vip.sunland.android.main.ui.rank.RankHostViewModel;

public abstract class ActivityRank2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VectorCompatTextView timePickTv;

  @NonNull
  public final TextView timeRangeDescTv;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected RankHostViewModel mVm;

  @Bindable
  protected View.OnClickListener mTimePickerClick;

  /**
   * Views come in positional order; iv0 and iv1 share a type, so their order must match what the
   * subclass passes.
   */
  protected ActivityRank2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv0, ImageView iv1, ConstraintLayout rootLayout, TabLayout tabLayout,
      VectorCompatTextView timePickTv, TextView timeRangeDescTv, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.timePickTv = timePickTv;
    this.timeRangeDescTv = timeRangeDescTv;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVm(@Nullable RankHostViewModel vm);

  public abstract void setTimePickerClick(@Nullable View.OnClickListener timePickerClick);
}
