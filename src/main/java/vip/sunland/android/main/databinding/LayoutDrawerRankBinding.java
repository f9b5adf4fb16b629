/*
 * Exposes a drawer layout's filter container and one text view, and declares a bindable
 * RankViewModel slot whose setter a subclass must supply.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.rank.RankViewModel;

public abstract class LayoutDrawerRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final TextView tv0;

  /**
   * No getter is declared, so outside subclasses and this package the model can only be written
   * through setVm, never read back.
   */
  @Bindable
  protected RankViewModel mVm;

  protected LayoutDrawerRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterContainer, TextView tv0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.tv0 = tv0;
  }

  public abstract void setVm(@Nullable RankViewModel vm);
}
