/*
 * Exposes a back icon, a search icon, a TabLayout and a ViewPager3 as final fields for a tabbed
 * screen, with no bindable variables. It has the same shape as the host-info tab binding, except
 * that search is an image view here rather than a text view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import edu.ralriria.android.widget.ViewPager3;

public abstract class ActivityHqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager3 viewPager;

  protected ActivityHqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView search, TabLayout tabLayout, ViewPager3 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
