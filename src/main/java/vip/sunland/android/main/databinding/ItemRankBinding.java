/*
 * Declares the binding base for a ranking row. It holds ImageViews avatarIv and rankSymbolIv,
 * TextViews averageTv, numTv, rankTv, whoTv and whoOrgTv, the row's ConstraintLayout, and a
 * bindable RankItem. The constructor stores all eight views passed in by the subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.RankItem;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView averageTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView rankSymbolIv;

  @NonNull
  public final TextView rankTv;

  /**
   * The root ConstraintLayout is a public typed field, so holders can reach it without casting
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView whoOrgTv;

  @NonNull
  public final TextView whoTv;

  @Bindable
  protected RankItem mItem;

  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView averageTv, TextView numTv, ImageView rankSymbolIv,
      TextView rankTv, ConstraintLayout rootLayout, TextView whoOrgTv, TextView whoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.averageTv = averageTv;
    this.numTv = numTv;
    this.rankSymbolIv = rankSymbolIv;
    this.rankTv = rankTv;
    this.rootLayout = rootLayout;
    this.whoOrgTv = whoOrgTv;
    this.whoTv = whoTv;
  }
}
