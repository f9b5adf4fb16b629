/*
 * Abstract binding for a publish screen with a ViewPager2, backward and forward buttons, three dot
 * views and three labels. It carries one bindable PublishViewModel, and getVm returns what the
 * subclass's setVm last stored, or null before that.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.publish.PublishViewModel;

public abstract class ActivityPulishBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton backwardBtn;

  @NonNull
  public final android.view.View dot0;

  @NonNull
  public final android.view.View dot1;

  @NonNull
  public final android.view.View dot2;

  @NonNull
  public final com.google.android.material.button.MaterialButton forwardBtn;

  @NonNull
  public final android.widget.TextView tv0;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Protected so the subclass's setVm can write it directly.
   */
  @Bindable
  protected PublishViewModel mVm;

  /**
   * Arguments are positional; the three dots and the three labels each share a type, so their
   * order must match what the subclass passes.
   */
  protected ActivityPulishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton backwardBtn, android.view.View dot0,
      android.view.View dot1, android.view.View dot2,
      com.google.android.material.button.MaterialButton forwardBtn, android.widget.TextView tv0,
      android.widget.TextView tv1, android.widget.TextView tv2,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardBtn = backwardBtn;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.forwardBtn = forwardBtn;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewPager = viewPager;
  }

  @Nullable
  public PublishViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PublishViewModel vm);
}
