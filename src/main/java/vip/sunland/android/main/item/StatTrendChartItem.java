/*
 * Builds a line chart row of counts over time from a count wrapper. The constructor turns each
 * data point into an entry once. afterBinding hands the entries to ChartUtil with one of two line
 * colors, picked by customerOrReport, or shows a no-data text.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.data.Entry;

import edu.ralriria.android.entity.StatCountWrapper;
import edu.ralriria.android.utils.ChartUtil;
import edu.ralriria.android.utils.TimeConstants;
import edu.ralriria.android.utils.TimeUtils;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemStatTrendChartBinding;

public class StatTrendChartItem extends BaseItem {

    private ArrayList<Entry> yValues;
    public boolean customerOrReport;

    public StatTrendChartItem(StatCountWrapper wrapper, boolean customerOrReport) {
        this.customerOrReport = customerOrReport;
        // yValues stays null only when the wrapper or its data list is null. An empty list gives
        // an empty but non-null entry list, which goes to setData rather than to the error text.
        if (wrapper != null && wrapper.data != null) {
            yValues = new ArrayList<>();
            for (int i = 0; i < wrapper.data.size(); i++) {
                // x is the list index, y is the count, and the label is the timestamp formatted
                // with the M_D pattern from TimeConstants.
                yValues.add(new Entry(i, wrapper.data.get(i).count, TimeUtils.millis2String(wrapper.data.get(i).timestamp, TimeConstants.M_D)));
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_trend_chart;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemStatTrendChartBinding binding = (ItemStatTrendChartBinding) b;
        if (null != yValues) {
            ChartUtil.setData(binding.lineChart, yValues, null, false, customerOrReport ? 0xfffba250 : 0xff439cec);
        } else {
            ChartUtil.setError(binding.lineChart, "暂无数据");
        }
    }
}
