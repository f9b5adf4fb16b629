/*
 * Abstract base that holds three views of its layout as final fields, each filled once through the
 * constructor by a subclass that has already located them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the footprint screen's back button, tabs and pager.
 */
public abstract class ActivityFoorprintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityFoorprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goBackBtn,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
