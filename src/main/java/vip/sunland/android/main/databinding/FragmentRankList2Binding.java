/*
 * Gives access to a CommonRecyclerView and four text views of a ranking layout, and keeps one
 * bindable RankViewModel2. Views are stored once by the constructor, while the view model lives in
 * mVm behind a concrete getter and an abstract setter.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

import vip.sunland.android.main.ui.rank.RankViewModel2;

public abstract class FragmentRankList2Binding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final TextView rankAverageTv;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final AppCompatTextView rankRelatedTv;

  @NonNull
  public final AppCompatTextView rankTypeTv;

  @Bindable
  protected RankViewModel2 mVm;

  protected FragmentRankList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv, TextView rankAverageTv, TextView rankNumTv,
      AppCompatTextView rankRelatedTv, AppCompatTextView rankTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.rankAverageTv = rankAverageTv;
    this.rankNumTv = rankNumTv;
    this.rankRelatedTv = rankRelatedTv;
    this.rankTypeTv = rankTypeTv;
  }

  @Nullable
  public RankViewModel2 getVm() {
    return mVm;
  }

  /**
   * A subclass must implement storing the view model; until it does so, getVm returns null.
   */
  public abstract void setVm(@Nullable RankViewModel2 vm);
}
