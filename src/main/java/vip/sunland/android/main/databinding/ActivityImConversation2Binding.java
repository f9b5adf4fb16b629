/*
 * Holds only a back button and a ViewPager2 for a paged screen. Both are final and set once, and
 * there are no bindable variables, so the page content is supplied through the pager by outside
 * code.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityImConversation2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityImConversation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goBackBtn, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackBtn = goBackBtn;
    this.viewPager = viewPager;
  }
}
