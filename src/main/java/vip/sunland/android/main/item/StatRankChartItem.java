/*
 * Represents one row of a ranking list: a ranked entry, its share of a total drawn as a bar, and a
 * cup icon picked by rank.
 */
package vip.sunland.android.main.item;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.StatRank;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemStatRankChartBinding;

public class StatRankChartItem extends BaseItem {

    public StatRank data;
    public int rank;
    public boolean isLast;
    private float value;

    public StatRankChartItem(boolean isLast, int rank, int total, StatRank data) {
        this.isLast = isLast;
        this.rank = rank;
        this.data = data;
        // Share of the total as a fraction. For example, count 30 of total 120 gives 0.25, which
        // afterBinding passes to the bar graph.
        value = data.count * 1f / total;
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_rank_chart;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemStatRankChartBinding binding = (ItemStatRankChartBinding) b;
        binding.barGraph.setValue(value);
    }

    public Drawable pickIconByLv() {
        // Ranks below 3 get the first cup drawable; all other ranks get the second.
        if (rank < 3) {
            return ViewKnife.getDrawable(R.drawable.ic_stat_cup_oringe);
        }
        return ViewKnife.getDrawable(R.drawable.ic_stat_cup_blue);
    }
}
