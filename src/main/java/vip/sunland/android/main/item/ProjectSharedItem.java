/*
 * Row for one NotReport entry on the item_project_shared layout; it holds the entry for the
 * binding to read.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.NotReport;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProjectSharedItem extends BaseItem {

    public NotReport data;

    public ProjectSharedItem(NotReport data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_shared;
    }
}
