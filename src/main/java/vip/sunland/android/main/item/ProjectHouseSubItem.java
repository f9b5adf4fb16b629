/*
 * A nested row holding one house type, drawn with the item_project_house_item layout.
 * ProjectHouseItem creates one for each entry of a project's houseTypes.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.Project;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProjectHouseSubItem extends BaseItem {

    public edu.ralriria.android.entity.HouseTypeBean data;

    public ProjectHouseSubItem(edu.ralriria.android.entity.HouseTypeBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_house_item;
    }


}
