/*
 * Statistics screen for customer counts or report counts, chosen by the "one" extra.
 * StatDetailViewModel loads the figures, and each filter (department, date, and project for type
 * 1) updates its state and calls load(type). Every stateCallback result rebuilds the whole list: a
 * total item, the charts for the type, and, when the user passes AbilityKt.own for Statistics_Org
 * with a positive max hierarchy and a non-empty rank, a ranking section. No load call runs
 * directly in onCreate; the first one depends on the click performed on the state layout at the
 * end.
 */
package vip.sunland.android.main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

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

@Route(path = "/main/stat")
public class StatActivity extends BaseTitleActivity {

    private StatDetailViewModel mainViewModel;
    private IProjectFilterViewModel viewModel;
    /**
     * From the "one" extra, default 0. Only 0 gives the customer title and the ratio/pie charts,
     * and only 1 shows the project filter.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("one", 0);
        setTitle(type == 0 ? "客户量" : "报备量");
        mainViewModel = bindViewModel(StatDetailViewModel.class);
        // Bound as ToReportViewModel but held through IProjectFilterViewModel. Its
        // getSelectedProjectId also feeds the total item for both types.
        viewModel = bindViewModel(ToReportViewModel.class);
        ActivityStatBinding binding = (ActivityStatBinding) setDataBindingLayout(R.layout.activity_stat);
        // Retry action for the state layout: it shows loading and reloads with the current
        // filters.
        binding.stateLayout.setCallback(v -> {
            v.toLoading();
            mainViewModel.load(type);
        });

        BaseAdapter adapter = new BaseAdapter();
        binding.statRv.setAdapter(adapter);
        binding.statRv.setLayoutManager(new LinearLayoutManager(this));
        binding.filterDepart.setOnClickListener(v -> DepartmentSelectDialog.open(mainViewModel, v));
        binding.filterDate.setOnClickListener(v -> new StatDateDialog(this, mainViewModel).show(v));
        // The project filter and its observers exist only for type 1.
        if (type == 1) {
            binding.filterProject.setVisibility(View.VISIBLE);
            initProjectSelectViewModel(binding);
        }
        // first carries the department label and second the date label. An empty value keeps the
        // current label, but the reload happens regardless.
        mainViewModel.filterChangeCallback.observe(this, result -> {
            showLoading();
            if (!TextUtils.isEmpty(result.first)) {
                binding.departName.setText(result.first);
            }

            if (!TextUtils.isEmpty(result.second)) {
                binding.dateName.setText(result.second);
            }
            mainViewModel.load(type);
        });
        // Each result clears and rebuilds every item, so repeated filter changes never stack
        // duplicate rows. It also hides the loading dialog that the filters showed.
        mainViewModel.stateCallback.observe(this, state -> {
            hideLoading();
            binding.stateLayout.toNormal();
            adapter.clearItems();
            // The last argument is true only when no project is selected and AbilityKt.own accepts
            // the user for "Statistics_Org" and "Statistics".
            adapter.addItem(new StatTotalItem(getTitle().toString(), mainViewModel.getCountWrapper(),
                    viewModel.getSelectedProjectId() == null && AbilityKt.own(UserManager.get().getUser(), "Statistics_Org", "Statistics")));
            if (type == 0) {
                adapter.addItem(new StatRatioChartItem(mainViewModel.getIntendWrapper()));
                adapter.addItem(new StatPieChartItem(mainViewModel.getIntendWrapper()));
                adapter.addItem(new StatTrendChartItem(mainViewModel.getCountWrapper(), false));
            } else {
                adapter.addItem(new StatBarChartItem(mainViewModel.getProject()));
                adapter.addItem(new StatTrendChartItem(mainViewModel.getCountWrapper(), true));
            }
            if (AbilityKt.own(UserManager.get().getUser(), "Statistics_Org")) {
                if (mainViewModel.getMaxHierarchy() > 0) {
                    StatTitleItem titleItem = new StatTitleItem(getTitle()+"排行榜", true);
                    if (ListUtils.isNotEmpty(mainViewModel.getRank())) {
                        // The dialog reports a 0-based level and the label shows level + 1;
                        // picking 0 shows "1". The chosen level is stored and load(type) runs, so
                        // this list is rebuilt.
                        titleItem.setFilterListener(v -> StatRankFilterDialog.create(v, mainViewModel.getMaxHierarchy(), integer -> {
                            ((TextView) v).setText(String.format("%s级部门对比", integer + 1));
                            showLoading();
                            mainViewModel.setCurRankHierarchy(integer);
                            mainViewModel.load(type);
                            return null;
                        }));
                        adapter.addItem(titleItem);
                        int size = mainViewModel.getRank().size();
                        // total is the sum of all rank counts, and each StatRankChartItem gets it
                        // with its index and entry. For example, counts 5, 3 and 2 give total 10,
                        // and only index 2 is passed true as the last item.
                        int total = 0;
                        for (int i = 0; i < size; i++) {
                            total += mainViewModel.getRank().get(i).count;
                        }

                        for (int i = 0; i < size; i++) {
                            adapter.addItem(new StatRankChartItem(i == size - 1, i, total, mainViewModel.getRank().get(i)));
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
        // No other line in onCreate calls load, so the first request depends on this click.
        binding.stateLayout.performClick();
    }

    private void initProjectSelectViewModel(ActivityStatBinding binding) {
        // first is the project id and second its name. An empty name shows the default label, and
        // the id is still applied and reloaded.
        viewModel.filterCallback.observe(this, project -> {
            binding.projectName.setText(TextUtils.isEmpty(project.second) ? "项目" : project.second);
            showLoading();
            mainViewModel.setProjectId(project.first);
            mainViewModel.load(type);
        });
        // Answers openFilter(1) from the click below. hideLoading pairs with that click's
        // showLoading, and the project dialog opens only on success; otherwise the error message
        // is toasted.
        viewModel.projectReadyCallback.observe(this, result -> {
            hideLoading();
            if (result.isSucceed()) {
                new ProjectSelectDialog(this, viewModel).show(binding.filterProject);
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });
        binding.filterProject.setOnClickListener(v -> {
            showLoading();
            viewModel.openFilter(1);
        });
    }
}
