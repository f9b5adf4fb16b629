/*
 * Row for one NotReport entry; its report action goes to the owner through Callback.
 */
package vip.sunland.android.main.item;

import android.view.View;

import edu.ralriria.android.entity.NotReport;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ReportNotItem extends BaseItem {

    public NotReport data;
    private Callback callback;

    public ReportNotItem(NotReport data, Callback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public int getLayout() {
        return R.layout.item_report_not;
    }

    /**
     * Takes a View so that a layout click binding can call it. It forwards data to the callback,
     * which must be non-null.
     */
    public void onReportClick(View v) {
        callback.onReportClick(data);
    }

    public interface Callback {
        void onReportClick(NotReport data);
    }
}
