/*
 * Exposes a screen's views as final fields set once in the constructor: three image views, a
 * TabLayout and a ViewPager2. It has no bindable variables, so its content comes entirely from
 * code that reads these fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final AppCompatImageView goBackIv;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, AppCompatImageView goBackIv, AppCompatImageView searchIv,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The super call comes first, as Java requires, and then each view is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.goBackIv = goBackIv;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
