/*
 * Row holding one index key string for the item_fast_index layout to display.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class FastIndexItem extends BaseItem {
    public String key;

    public FastIndexItem(String key) {
        this.key = key;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fast_index;
    }
}
