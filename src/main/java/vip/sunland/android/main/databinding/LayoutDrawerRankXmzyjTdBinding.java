/*
 * Declares a bindable RankFilterViewModel for a drawer layout and no view references. Storing the
 * model is left to the abstract setVm, and getVm reads it.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.rank.RankFilterViewModel;

public abstract class LayoutDrawerRankXmzyjTdBinding extends ViewDataBinding {
  @Bindable
  protected RankFilterViewModel mVm;

  protected LayoutDrawerRankXmzyjTdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RankFilterViewModel vm);

  /**
   * The result is null until a model is assigned, since this class does not write mVm.
   */
  @Nullable
  public RankFilterViewModel getVm() {
    return mVm;
  }
}
