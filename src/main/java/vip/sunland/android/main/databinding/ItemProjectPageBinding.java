/*
 * Declares the binding base for a project page row. It exposes a ViewPager and a DotIndicator as
 * public final fields, plus a bindable ProjectPageItem. The constructor stores the two views that
 * the subclass resolves from the inflated layout.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.widget.DotIndicator;

import vip.sunland.android.main.item.ProjectPageItem;

public abstract class ItemProjectPageBinding extends ViewDataBinding {
  @NonNull
  public final DotIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ProjectPageItem mItem;

  protected ItemProjectPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
