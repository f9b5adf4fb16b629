/*
 * Wraps one Punch record as a row for the item_punch layout to display.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.Punch;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class PunchItem extends BaseItem {

    public Punch data;

    public PunchItem(Punch data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_punch;
    }
}
