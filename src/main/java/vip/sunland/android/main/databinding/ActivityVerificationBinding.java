/*
 * Provides typed fields for a verification screen: back and search icons, date, project and source
 * labels each inside its own FrameLayout wrapper, a TabLayout, a ViewPager and an unPassed frame.
 * It also carries two bindable ObservableInt variables, mUnPassCount and mPosition. The
 * constructor forwards the root and field count to ViewDataBinding, then fixes each view in a
 * final field. Each getter returns the current holder, or null if none has been set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final FrameLayout dateWrapper;

  @NonNull
  public final AppCompatTextView project;

  @NonNull
  public final FrameLayout projectWrapper;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView source;

  @NonNull
  public final FrameLayout sourceWrapper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout unPassed;

  @NonNull
  public final ViewPager viewPager;

  /**
   * An ObservableInt notifies its own listeners when its value changes, so the count can be
   * updated in place without calling the setter again.
   */
  @Bindable
  protected ObservableInt mUnPassCount;

  /**
   * Held separately from mUnPassCount, with its own property id and accessors.
   */
  @Bindable
  protected ObservableInt mPosition;

  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatTextView date, FrameLayout dateWrapper,
      AppCompatTextView project, FrameLayout projectWrapper, AppCompatImageView search,
      AppCompatTextView source, FrameLayout sourceWrapper, TabLayout tabLayout,
      FrameLayout unPassed, ViewPager viewPager) {
    // The base class must receive the root and field count before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.date = date;
    this.dateWrapper = dateWrapper;
    this.project = project;
    this.projectWrapper = projectWrapper;
    this.search = search;
    this.source = source;
    this.sourceWrapper = sourceWrapper;
    this.tabLayout = tabLayout;
    this.unPassed = unPassed;
    this.viewPager = viewPager;
  }

  @Nullable
  public ObservableInt getUnPassCount() {
    return mUnPassCount;
  }

  /**
   * Takes the holder object rather than an int; passing null is allowed by the annotation.
   */
  public abstract void setUnPassCount(@Nullable ObservableInt UnPassCount);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  /**
   * Abstract like setUnPassCount; the concrete binding decides how the given holder is observed.
   */
  public abstract void setPosition(@Nullable ObservableInt Position);
}
