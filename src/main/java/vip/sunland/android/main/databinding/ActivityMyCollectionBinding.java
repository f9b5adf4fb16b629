/*
 * Exposes a back button, a TabLayout and a ViewPager2 for a tabbed screen, with the fields final
 * and set once. Nothing here links tabs to pages, so that pairing must happen in the code using
 * this binding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goBackBtn, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
