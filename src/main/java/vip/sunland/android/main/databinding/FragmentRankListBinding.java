/*
 * Declares the view handles and the view-model slot for a rank list layout that holds a recycler
 * view and a text view. A subclass supplies setVm and whatever rebinding it triggers.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.ui.rank.RankListViewModel;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rankRv, AppCompatTextView tv0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankRv = rankRv;
    this.tv0 = tv0;
  }

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final AppCompatTextView tv0;

  @Bindable
  protected RankListViewModel mVm;

  @Nullable
  public RankListViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable RankListViewModel Vm);
}
