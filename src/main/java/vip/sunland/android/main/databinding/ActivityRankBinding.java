/*
 * Declares the typed handle to the rank screen's views and its single bound view model. The views
 * are the drawer, the filter text, the nested drawer-content binding, two radio buttons and a
 * pager. The subclass does the view lookup and implements setVm, and getVm returns whatever was
 * last stored in mVm.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import edu.ralriria.android.widget.NonScrollViewPager;

import vip.sunland.android.main.ui.rank.RankViewModel;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final LayoutDrawerRankBinding includedDrawerContent;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final NonScrollViewPager viewPager;

  /**
   * Written only through the subclass's setVm and null until then, so every binding expression
   * must tolerate a missing view model.
   */
  @Bindable
  protected RankViewModel mVm;

  /**
   * The view fields are final and assigned once here, so these references never change for the
   * life of the binding.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AppCompatTextView filterTv, LayoutDrawerRankBinding includedDrawerContent,
      RadioButton rb0, RadioButton rb1, NonScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.filterTv = filterTv;
    this.includedDrawerContent = includedDrawerContent;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.viewPager = viewPager;
  }

  @Nullable
  public RankViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable RankViewModel vm);
}
