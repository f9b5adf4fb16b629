/*
 * Builds a section title row with an optional filter button whose clicks are forwarded to a
 * listener set from outside.
 */
package vip.sunland.android.main.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemStatTitleBinding;

public class StatTitleItem extends BaseItem {

    public String title;
    public boolean needFilter;
    private View.OnClickListener filterListener;

    public StatTitleItem(String title, boolean needFilter) {
        this.title = title;
        this.needFilter = needFilter;
    }

    public void setFilterListener(View.OnClickListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemStatTitleBinding binding = (ItemStatTitleBinding) b;
        // The listener and needFilter are read at click time, so a listener set after binding
        // still works. Clicks do nothing while needFilter is false or no listener is set.
        binding.filter.setOnClickListener(v -> {
            if (null != filterListener && needFilter) {
                filterListener.onClick(v);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_stat_title;
    }
}
