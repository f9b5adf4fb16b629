/*
 * Filter option row pairing a ProjectSelect with a plain selected flag. Unlike the observable
 * flags on other rows, a change to this flag only shows after a rebind.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.ProjectSelect;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ReportFilterItem extends BaseItem {

    public ProjectSelect data;
    public boolean selected;

    public ReportFilterItem(boolean selected, ProjectSelect data) {
        this.selected = selected;
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_report_filter;
    }
}
