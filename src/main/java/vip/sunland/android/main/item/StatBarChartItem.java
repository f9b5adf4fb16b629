/*
 * Turns a list of per-project counts into bar entries for a bar chart row, or into a no-data
 * message when the list is empty. The entries are built once in the constructor and handed to
 * ChartUtil on each bind.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.data.BarEntry;

import edu.ralriria.android.entity.StatProject;
import edu.ralriria.android.utils.ChartUtil;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemStatBarChartBinding;

public class StatBarChartItem extends BaseItem {

    private ArrayList<BarEntry> yValues;

    public StatBarChartItem(List<StatProject> project) {
        if (ListUtils.isNotEmpty(project)) {
            yValues = new ArrayList<>();
            // Each bar uses the list index as x, the count as y and the project name as its data.
            // Spaces, tabs and newlines are removed from the name, which also changes the caller's
            // StatProject objects.
            for (int i = 0; i < project.size(); i++) {
                project.get(i).projectName = project.get(i).projectName.replaceAll(" ", "");
                project.get(i).projectName = project.get(i).projectName.replaceAll("\t", "");
                project.get(i).projectName = project.get(i).projectName.replaceAll("\n", "");
                yValues.add(new BarEntry(i, project.get(i).count, project.get(i).projectName));
            }
        }
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemStatBarChartBinding binding = (ItemStatBarChartBinding) b;
        // yValues stays null for a null or empty list, which selects the error text instead of
        // chart data.
        if (null != yValues) {
            ChartUtil.setData(binding.barChart, yValues, null);
        } else {
            ChartUtil.setError(binding.barChart, "暂无数据");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_bar_chart;
    }
}
