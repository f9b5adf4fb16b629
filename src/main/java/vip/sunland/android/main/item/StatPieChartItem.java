/*
 * Converts intention-level counts into four pie slices, each with a fixed color, for a pie chart
 * row. The constructor computes the slices once. afterBinding passes them with their colors to
 * ChartUtil, or shows a no-data text when no wrapper was given.
 */
package vip.sunland.android.main.item;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.data.PieEntry;

import edu.ralriria.android.entity.StatIntendLv;
import edu.ralriria.android.entity.StatIntendWrapper;
import edu.ralriria.android.utils.ChartUtil;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemStatPieChartBinding;

public class StatPieChartItem extends BaseItem {

    private List<PieEntry> yValues;
    private List<Integer> colors;

    @SuppressLint("DefaultLocale")
    public StatPieChartItem(StatIntendWrapper wrapper) {
        if (wrapper != null) {
            yValues = new ArrayList<>();
            colors = new ArrayList<>();

            StatIntendLv data = wrapper.level;
            // Each slice is its count's share of the sum of all four counts, rounded to two
            // decimals through string formatting. Locale.US keeps a dot as the decimal separator
            // so Float.valueOf can parse the text. For example, a=1, b=1, c=2, other=0 give 0.25,
            // 0.25, 0.5 and 0.0.
            int total = data.a + data.b + data.c + data.other;
            yValues.add(new PieEntry(Float.valueOf(String.format(Locale.US, "%.2f", data.a * 1f / total)), "意向A"));
            yValues.add(new PieEntry(Float.valueOf(String.format(Locale.US, "%.2f", data.b * 1f / total)), "意向B"));
            yValues.add(new PieEntry(Float.valueOf(String.format(Locale.US, "%.2f", data.c * 1f / total)), "意向C"));
            yValues.add(new PieEntry(Float.valueOf(String.format(Locale.US, "%.2f", data.other * 1f / total)), "其它"));
            // Colors match the slices by position: the first goes with A, then B, C and the other
            // slice.
            colors.add(0xffffcc00);
            colors.add(0xff439cec);
            colors.add(0xff73c77c);
            colors.add(0xfffba250);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_pie_chart;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemStatPieChartBinding binding = (ItemStatPieChartBinding) b;
        if (null != yValues) {
            ChartUtil.setData(binding.pieChart, yValues, colors);
        } else {
            ChartUtil.setError(binding.pieChart, "暂无数据");
        }
    }
}
