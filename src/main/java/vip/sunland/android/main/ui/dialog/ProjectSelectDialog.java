/*
 * Popup list for filtering by project through an IProjectFilterViewModel. The constructor builds
 * the rows once: a synthetic 全部 row with a null id comes first, then one row per project. Each row
 * is flagged as selected when its id equals the view model's selected id. Clicking a row passes
 * its id to the view model, null for 全部, and closes the popup.
 */
package vip.sunland.android.main.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.base.BasePopWindow;
import edu.ralriria.android.entity.ProjectSelect;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.MaxHeightFrameLayout;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vip.sunland.android.main.item.ReportFilterItem;
import vip.sunland.android.main.viewmodel.IProjectFilterViewModel;

public class ProjectSelectDialog extends BasePopWindow {

    private final IProjectFilterViewModel viewModel;
    private final BaseAdapter adapter = new BaseAdapter();

    public ProjectSelectDialog(Context context, IProjectFilterViewModel viewModel) {
        super(context);
        List<ReportFilterItem> items = new ArrayList<>();
        ProjectSelect defSelectedProject = new ProjectSelect("全部", null, 0);
        // Objects.equals treats two nulls as equal, so a null selected id marks 全部 as the selected
        // row.
        items.add(new ReportFilterItem(Objects.equals(viewModel.getSelectedProjectId(), defSelectedProject.id), defSelectedProject));
        for (ProjectSelect report : viewModel.getProjects()) {
            items.add(new ReportFilterItem(Objects.equals(viewModel.getSelectedProjectId(), report.id), report));
            // The 全部 row's count grows by each project's count, e.g. projects with 3 and 4 add 7.
            defSelectedProject.count += report.count;
        }
        adapter.setItems(items);
        this.viewModel = viewModel;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, FrameLayout container) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener only runs after the constructor has assigned viewModel.
        adapter.setOnItemClickListener(position -> {
            ReportFilterItem item = (ReportFilterItem) adapter.getItem(position);
            viewModel.selectProjectId(item.data.id);
            dismiss();
        });
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(0xFFEEEEEE)
                .build());
        MaxHeightFrameLayout frameLayout = new MaxHeightFrameLayout(getContext());
        // Caps the list at 300dp; shorter lists wrap their content.
        frameLayout.setMaxHeight(ViewKnife.dip2px(300f));
        frameLayout.addView(recyclerView, new FrameLayout.LayoutParams(-1, -2));
        return frameLayout;
    }
}
