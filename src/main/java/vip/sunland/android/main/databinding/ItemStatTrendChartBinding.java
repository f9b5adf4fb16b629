/*
 * Abstract data-binding holder for a row that draws a trend line chart. It exposes the LineChart
 * and an anchor view as non-null final fields. The bound StatTrendChartItem is kept for a concrete
 * subclass to feed into the chart.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import vip.sunland.android.main.item.StatTrendChartItem;

public abstract class ItemStatTrendChartBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final LineChart lineChart;

  /**
   * Bindable row model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatTrendChartItem mItem;

  protected ItemStatTrendChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, LineChart lineChart) {
    // The base binding is set up before the chart and anchor references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.lineChart = lineChart;
  }
}
