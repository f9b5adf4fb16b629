/*
 * Row model for one department, exposing an observable selection flag and whether the department
 * has children to expand into.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ObservableBoolean;

import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class DepartmentItem extends BaseItem {

    public Department data;
    public final ObservableBoolean selectState = new ObservableBoolean();

    public DepartmentItem(Department data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_department;
    }

    public boolean canExpand() {
        // Answers from data.children, so data must be set before a layout asks.
        return ListUtils.isNotEmpty(data.children);
    }
}
