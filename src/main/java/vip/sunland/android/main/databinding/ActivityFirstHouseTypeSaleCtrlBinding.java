/*
 * Holds four views of one layout (two image buttons, a TabLayout and a ViewPager2) plus one
 * bindable ObservableBoolean. The views are final and set once by the constructor. The getter
 * returns the protected field as it stands, and the setter is abstract.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFirstHouseTypeSaleCtrlBinding extends ViewDataBinding {
  /**
   * Stays null until setSearchVisible is called and may be set back to null, so readers of
   * getSearchVisible must check it. Because it is an ObservableBoolean, its value can change
   * without the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mSearchVisible;

  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityFirstHouseTypeSaleCtrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goBackBtn, AppCompatImageView searchBtn,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public ObservableBoolean getSearchVisible() {
    return mSearchVisible;
  }

  public abstract void setSearchVisible(@Nullable ObservableBoolean searchVisible);
}
