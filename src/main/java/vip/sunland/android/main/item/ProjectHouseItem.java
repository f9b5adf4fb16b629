/*
 * A list row for a Project whose house types appear as a nested horizontal list. The constructor
 * wraps each entry of data.houseTypes in a ProjectHouseSubItem once. afterBinding hands that same
 * list to the inner adapter on every bind, and a tap on any house type opens the
 * /main/project_house route with the project's whole houseTypes list.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import edu.ralriria.android.entity.Project;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemProjectHouseBinding;

public class ProjectHouseItem extends BaseItem {

    public Project data;

    public ProjectHouseItem(Project data) {
        this.data = data;
        // data and data.houseTypes must be non-null. An empty list gives no sub-items, and later
        // changes to houseTypes are not reflected because the wrappers are built here only.
        for (int i = 0; i < data.houseTypes.size(); i++) {
            subItems.add(new ProjectHouseSubItem(data.houseTypes.get(i)));
        }
    }

    /**
     * Field initialisers run before the constructor body even though this is declared below it, so
     * the list already exists when the constructor fills it.
     */
    private final List<ProjectHouseSubItem> subItems = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.item_project_house;
    }


    @Override
    public void afterBinding(ViewDataBinding b, int pos) {
        ItemProjectHouseBinding binding = (ItemProjectHouseBinding) b;
        // The adapter and layout manager are set up only the first time a view is bound. The
        // items and click listener are set on every binding of the view.
        BaseAdapter adapter = (BaseAdapter) binding.recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new BaseAdapter();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        adapter.setItems(subItems);
        adapter.notifyDataSetChanged();
        // The tapped position is not passed on. Each tap sends the full houseTypes list, and the
        // house-type screen starts at its first page.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                ARouter.getInstance().build("/main/project_house")
                        .withObject("data", data.houseTypes)
                        .navigation();
            }
        });

    }
}
