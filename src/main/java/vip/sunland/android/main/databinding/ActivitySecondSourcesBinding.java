/*
 * Gives typed, non-null handles to a screen with a back button, a tab strip, a ViewPager2 and a
 * text view named toMapTv. The class declares no bindable variables, so nothing here updates views
 * on its own; callers wire tabs, pages and clicks.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySecondSourcesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toMapTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the root and the field count go to the base class; the four views are stored as passed.
   */
  protected ActivitySecondSourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goBackBtn, TabLayout tabLayout, TextView toMapTv,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.tabLayout = tabLayout;
    this.toMapTv = toMapTv;
    this.viewPager = viewPager;
  }
}
