/*
 * Row for one ReportDone record shown with the item_report_done layout, which reads data directly.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ReportDoneItem extends BaseItem {

    public ReportDone data;

    public ReportDoneItem(ReportDone data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_report_done;
    }
}
