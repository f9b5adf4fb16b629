/*
 * Shows six property-type counts as progress bars against a shared total. A null wrapper falls
 * back to an empty product record and a total of 100.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.StatIntendProduct;
import edu.ralriria.android.entity.StatIntendWrapper;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemStatRatioChartBinding;

public class StatRatioChartItem extends BaseItem {

    public StatIntendProduct data;
    /**
     * True until the first bind. It is passed to every progress view's show and then cleared, so
     * only this item's first bind passes true and later rebinds pass false.
     */
    private boolean first = true;
    private int total;

    public StatRatioChartItem(StatIntendWrapper data) {
        this.data = data != null ? data.product : new StatIntendProduct();
        total = data != null ? data.totalCount : 100;
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_ratio_chart;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemStatRatioChartBinding binding = (ItemStatRatioChartBinding) b;
        binding.progressView1.show(data.dwelling, total, first);
        binding.progressView2.show(data.business, total, first);
        binding.progressView3.show(data.office, total, first);
        binding.progressView21.show(data.apartment, total, first);
        binding.progressView22.show(data.villa, total, first);
        binding.progressView23.show(data.other, total, first);
        first = false;
    }
}
