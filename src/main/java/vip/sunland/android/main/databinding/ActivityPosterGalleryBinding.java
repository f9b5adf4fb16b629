/*
 * Holds a back button, a TabLayout and a ViewPager2 for a tabbed gallery screen, the same
 * three-view shape as the collection binding. There are no bindable variables, so tabs and pages
 * are connected by the code that uses these fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPosterGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityPosterGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goBackBtn, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
