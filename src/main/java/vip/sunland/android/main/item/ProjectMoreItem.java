/*
 * Wraps one Project as the item_project_more row; the layout reads data directly.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.Project;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProjectMoreItem extends BaseItem {

    public Project data;

    public ProjectMoreItem(Project data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_more;
    }
}
