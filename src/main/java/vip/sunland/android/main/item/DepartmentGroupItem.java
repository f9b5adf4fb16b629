/*
 * Shows one level of a department tree as a nested list. The constructor wraps each Department in
 * a DepartmentItem, afterBinding feeds those items into an inner RecyclerView, and clicks there
 * choose a single department. The selection lives in each child's selectState, so after a click
 * exactly one child of the group is marked. The Callback then receives the chosen Department
 * together with this group.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemDepartmentGroupBinding;

public class DepartmentGroupItem extends BaseItem implements BaseAdapter.OnItemClickListener {

    /**
     * Filled once in the same order as the input list, so inner adapter positions index straight
     * into it.
     */
    public final List<DepartmentItem> data = new ArrayList<>();
    private final Callback callback;

    public DepartmentGroupItem(List<Department> data, Callback callback) {
        for (int j = 0; j < data.size(); j++) {
            this.data.add(new DepartmentItem(data.get(j)));
        }
        this.callback = callback;
    }


    @Override
    public int getLayout() {
        return R.layout.item_department_group;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemDepartmentGroupBinding binding = (ItemDepartmentGroupBinding) b;
        // The adapter and divider are added only the first time a view is bound. A recycled view
        // keeps them, so adding them on every bind would stack dividers.
        if (binding.deptGroupRv.getAdapter() == null) {
            binding.deptGroupRv.setAdapter(new BaseAdapter());
            binding.deptGroupRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(binding.deptGroupRv.getContext())
                    .color(0xffeeeeee)
                    .size(ViewKnife.dip2px(1f))
                    .build());
        }
        ((BaseAdapter) binding.deptGroupRv.getAdapter()).setItems(data);
        binding.deptGroupRv.getAdapter().notifyDataSetChanged();
        ((BaseAdapter) binding.deptGroupRv.getAdapter()).setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Clicking the department that is already selected returns early, so the callback fires
        // only when the selection actually changes.
        if (data.get(position).selectState.get()) return;
        for (DepartmentItem item : data) {
            item.selectState.set(false);
        }
        data.get(position).selectState.set(true);
        callback.onSelect(data.get(position).data, this);
    }

    public interface Callback {
        void onSelect(Department department, DepartmentGroupItem group);
    }
}
