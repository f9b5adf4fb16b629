/*
 * Abstract data-binding holder for a row that draws a pie chart. It exposes the PieChart and an
 * anchor view as non-null final fields, and it keeps the bound StatPieChartItem for a concrete
 * subclass to apply.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import vip.sunland.android.main.item.StatPieChartItem;

public abstract class ItemStatPieChartBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final PieChart pieChart;

  /**
   * Bindable row model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatPieChartItem mItem;

  protected ItemStatPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, PieChart pieChart) {
    // The base class is set up first, so the view fields are assigned only after the binding
    // machinery exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.pieChart = pieChart;
  }
}
