/*
 * Row for one ReportDone record that can optionally take part in selection.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ObservableBoolean;

import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ReportInfoItem extends BaseItem {

    public ReportDone data;
    /**
     * Set at construction and separate from selectState, which only changeSelectState toggles.
     */
    public boolean needSelect;
    public final ObservableBoolean selectState = new ObservableBoolean();

    public ReportInfoItem(ReportDone data, boolean needSelect) {
        this.data = data;
        this.needSelect = needSelect;
    }


    public void changeSelectState() {
        selectState.set(!selectState.get());
    }

    @Override
    public int getLayout() {
        return R.layout.item_report_info;
    }

}
