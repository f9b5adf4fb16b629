/*
 * Row showing a SimpleProject through the item_project_name layout, which reads the public data
 * field.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProjectNameItem extends BaseItem {

    public SimpleProject data;

    public ProjectNameItem(SimpleProject data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_name;
    }
}
