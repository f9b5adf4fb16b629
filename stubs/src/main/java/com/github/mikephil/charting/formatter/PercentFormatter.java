// Stand-in for MPAndroidChart (not served): the value of a pie slice as a percentage ("33.3 %")
// when its chart hands over percent values; otherwise the value with one decimal.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    private final PieChart mChart;

    public PercentFormatter(PieChart chart) {
        mChart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        if (mChart != null && mChart.isUsePercentValuesEnabled()) {
            return String.format(Locale.getDefault(), "%.1f %%", value);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
