/*
 * Abstract data-binding holder for a ranking row made of a HorizontalBarView, an icon and a title
 * text. The three views are fixed at construction. The bound StatRankChartItem sits in mItem for a
 * concrete subclass to turn into bar, icon and label content.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.HorizontalBarView;

import vip.sunland.android.main.item.StatRankChartItem;

public abstract class ItemStatRankChartBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarView barGraph;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Bindable row model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatRankChartItem mItem;

  protected ItemStatRankChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarView barGraph, ImageView icon, TextView title) {
    // Super runs first with the observed-field count; the three widgets are then stored in the
    // same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.barGraph = barGraph;
    this.icon = icon;
    this.title = title;
  }
}
