/*
 * Shows one statistics page as a list of chart items, customer figures when the "one" extra is 0
 * and report figures otherwise. The department, date and (for reports) project filters all lead to
 * mainViewModel.load(type). Each result arrives on stateCallback, which rebuilds the list from the
 * view model's getters. All observers are registered before the closing click that starts the
 * first load.
 */
package vip.sunland.android.main.ui.stat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.AbilityKt;
import vip.sunland.android.main.databinding.ActivityStatBinding;
import vip.sunland.android.main.item.StatBarChartItem;
import vip.sunland.android.main.item.StatPieChartItem;
import vip.sunland.android.main.item.StatRankChartItem;
import vip.sunland.android.main.item.StatRatioChartItem;
import vip.sunland.android.main.item.StatTitleItem;
import vip.sunland.android.main.item.StatTotalItem;
import vip.sunland.android.main.item.StatTrendChartItem;
import vip.sunland.android.main.ui.dialog.DepartmentSelectDialog;
import vip.sunland.android.main.ui.dialog.ProjectSelectDialog;
import vip.sunland.android.main.ui.dialog.StatDateDialog;
import vip.sunland.android.main.ui.dialog.StatRankFilterDialog;
import vip.sunland.android.main.viewmodel.IProjectFilterViewModel;
import vip.sunland.android.main.viewmodel.StatDetailViewModel;
import vip.sunland.android.main.viewmodel.ToReportViewModel;

public class StatActivity extends BaseTitleActivity {

    /**
     * Holds the filters and the loaded statistics; every list item is built from its getters after
     * stateCallback fires.
     */
    private StatDetailViewModel mainViewModel;
    /**
     * Created as ToReportViewModel; its observers are attached only for type 1, but
     * getSelectedProjectId is read for every type.
     */
    private IProjectFilterViewModel viewModel;

    /**
     * 0 for customer statistics, 1 for report statistics; an absent extra gives 0.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("one", 0);

        setTitle(type == 0 ? "客户量" : "报备量");
        mainViewModel = bindViewModel(StatDetailViewModel.class);
        viewModel = bindViewModel(ToReportViewModel.class);

        final ActivityStatBinding b = setDataBindingLayout(R.layout.activity_stat);

        // Retry path: back to the loading state, then reload with the current filters.
        b.stateLayout.setCallback(v -> {
            v.toLoading();
            mainViewModel.load(type);
        });

        final BaseAdapter adapter = new BaseAdapter();
        b.statRv.setAdapter(adapter);
        b.statRv.setLayoutManager(new LinearLayoutManager(this));

        b.filterDepart.setOnClickListener(v -> DepartmentSelectDialog.open(mainViewModel, v));
        b.filterDate.setOnClickListener(v -> new StatDateDialog(this, mainViewModel).show(v));

        // Only report statistics offer the project filter, so its view and observers exist only
        // then.
        if (type == 1) {
            b.filterProject.setVisibility(View.VISIBLE);
            initProjectSelectViewModel(b);
        }

        // The pair carries the department and date labels; an empty label keeps the current text,
        // and the reload runs on every change.
        mainViewModel.filterChangeCallback.observe(this, result -> {
            showLoading();
            if (!TextUtils.isEmpty(result.first)) b.departName.setText(result.first);
            if (!TextUtils.isEmpty(result.second)) b.dateName.setText(result.second);
            mainViewModel.load(type);
        });

        // Each result rebuilds the list from scratch: clear, add the items in display order, then
        // one notifyDataSetChanged.
        mainViewModel.stateCallback.observe(this, state -> {
            hideLoading();
            b.stateLayout.toNormal();
            adapter.clearItems();
            // The last argument is true only when no project is selected and the AbilityKt.own
            // check on the two statistics abilities passes.
            adapter.addItem(new StatTotalItem(getTitle().toString(),
                mainViewModel.getCountWrapper(),
                viewModel.getSelectedProjectId() == null && AbilityKt.own(UserManager.get().getUser(),
                    "Statistics_Org", "Statistics")));
            if (type == 0) {
                adapter.addItem(new StatRatioChartItem(mainViewModel.getIntendWrapper()));
                adapter.addItem(new StatPieChartItem(mainViewModel.getIntendWrapper()));
                adapter.addItem(new StatTrendChartItem(mainViewModel.getCountWrapper(), false));
            } else {
                adapter.addItem(new StatBarChartItem(mainViewModel.getProject()));
                adapter.addItem(new StatTrendChartItem(mainViewModel.getCountWrapper(), true));
            }

            // The ranking needs the Statistics_Org ability and at least one level to compare; an
            // empty rank list adds nothing, not even the title.
            if (AbilityKt.own(UserManager.get().getUser(), "Statistics_Org") && mainViewModel.getMaxHierarchy() > 0) {

                StatTitleItem titleItem = new StatTitleItem(getTitle().toString() + "排行榜", true);

                if (ListUtils.isNotEmpty(mainViewModel.getRank())) {

                    // The dialog reports a zero-based level, so e = 0 labels the filter "1级部门对比";
                    // the level is stored before the reload so the next result uses it.
                    titleItem.setFilterListener(v -> StatRankFilterDialog.create(v, mainViewModel.getMaxHierarchy(), e -> {
                        ((TextView) v).setText(String.format("%s级部门对比", e + 1));
                        showLoading();
                        mainViewModel.setCurRankHierarchy(e);
                        mainViewModel.load(type);
                        return null;
                    }));

                    adapter.addItem(titleItem);
                    // maxWidth ends as the sum of all rank counts, e.g. counts 5, 3 and 2 give 10,
                    // and every row receives that same total.
                    int count = mainViewModel.getRank().size();
                    int maxWidth = 0;
                    for (int i = 0; i < count; i++) {
                        maxWidth += mainViewModel.getRank().get(i).count;
                    }
                    // Only the last row is flagged, so with three rows only index 2 gets true.
                    for (int i = 0; i < count; i++)
                        adapter.addItem(new StatRankChartItem(i == count - 1, i, maxWidth, mainViewModel.getRank().get(i)));
                }
            }
            adapter.notifyDataSetChanged();
        });

        // Kept last so every observer above exists before the first load result is delivered.
        b.stateLayout.performClick();
    }

    private void initProjectSelectViewModel(ActivityStatBinding b) {
        // A choice gives an id and a name; an empty name falls back to the "项目" label, and the id
        // enters the filter before the reload.
        viewModel.filterCallback.observe(this, project -> {
            b.projectName.setText(TextUtils.isEmpty(project.second) ? "项目" : project.second);
            showLoading();
            mainViewModel.setProjectId(project.first);
            mainViewModel.load(type);
        });

        // openFilter answers here: success opens the project picker under the filter view, failure
        // hides loading and shows the error message.
        viewModel.projectReadyCallback.observe(this, result -> {
            hideLoading();
            if (result.isSucceed())
                new ProjectSelectDialog(this, viewModel).show(b.filterProject);
            else ToastUtils.shortToast(result.getThrowableMsg());
        });

        // Loading stays visible from this click until projectReadyCallback arrives.
        b.filterProject.setOnClickListener(v -> {
            showLoading();
            viewModel.openFilter(1);
        });
    }
}
