/*
 * Holds a title, a total count and an average count for a summary row. A null wrapper gives zero
 * for both counts, and avgVisible is kept as given.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.StatCountWrapper;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class StatTotalItem extends BaseItem {

    public String title;
    public int total;
    public int average;
    public boolean avgVisible;

    public StatTotalItem(String title, StatCountWrapper wrapper, boolean avgVisible) {
        this.title = title;
        total = wrapper != null ? wrapper.count : 0;
        average = wrapper != null ? wrapper.avgCount : 0;
        this.avgVisible = avgVisible;
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_total;
    }
}
