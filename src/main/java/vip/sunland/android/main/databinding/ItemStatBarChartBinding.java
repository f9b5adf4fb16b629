/*
 * Abstract data-binding holder for a row that draws a bar chart. It exposes the chart and a plain
 * anchor view as non-null final fields, and it keeps the bound StatBarChartItem for a concrete
 * subclass to read when it binds.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import vip.sunland.android.main.item.StatBarChartItem;

public abstract class ItemStatBarChartBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final BarChart barChart;

  /**
   * Bindable row model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatBarChartItem mItem;

  protected ItemStatBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, BarChart barChart) {
    // The base class must receive the binding component, root view and observed-field count before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.barChart = barChart;
  }
}
