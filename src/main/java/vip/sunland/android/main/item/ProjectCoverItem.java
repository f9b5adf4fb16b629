/*
 * Cover image row for a project gallery; count() builds the position label.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProjectCoverItem extends BaseItem {

    public String coverImage;
    public int count;

    /**
     * The numerator is always 1, so a count of 6 gives "1/6".
     */
    public String count() {
        return String.format("1/%s", count);
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_cover;
    }
}
