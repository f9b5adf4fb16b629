/*
 * Holds a back icon, a search text, a TabLayout and a ViewPager3 as final fields for a tabbed
 * screen. There are no bindable variables, so connecting the tabs to the pager is left to the code
 * that uses these references.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import edu.ralriria.android.widget.ViewPager3;

public abstract class ActivityHostInfoVerifyTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager3 viewPager;

  protected ActivityHostInfoVerifyTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatTextView search, TabLayout tabLayout,
      ViewPager3 viewPager) {
    // All four views are assigned once, after the super call, and cannot change afterwards because
    // the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
