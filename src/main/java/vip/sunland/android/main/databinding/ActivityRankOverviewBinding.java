/*
 * Holds direct references to the rank overview layout's views: four LinearLayout sections, four
 * RecyclerViews and a pull-to-refresh container. No bound variables are declared, so callers drive
 * the lists and the refresh state themselves through these fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityRankOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rankLayout0;

  @NonNull
  public final LinearLayout rankLayout1;

  @NonNull
  public final LinearLayout rankLayout2;

  @NonNull
  public final LinearLayout rankLayout3;

  /**
   * Pull-to-refresh container from the TwinklingRefreshLayout library.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv0;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  /**
   * Arguments are assigned by position, so the subclass must pass each rankLayoutN and rvN in its
   * matching slot.
   */
  protected ActivityRankOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankLayout0, LinearLayout rankLayout1, LinearLayout rankLayout2,
      LinearLayout rankLayout3, TwinklingRefreshLayout refreshLayout, RecyclerView rv0,
      RecyclerView rv1, RecyclerView rv2, RecyclerView rv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankLayout0 = rankLayout0;
    this.rankLayout1 = rankLayout1;
    this.rankLayout2 = rankLayout2;
    this.rankLayout3 = rankLayout3;
    this.refreshLayout = refreshLayout;
    this.rv0 = rv0;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
  }
}
