/*
 * Lists the reported customers of one project, named by the "one" extra and identified by "two",
 * and lets the user share a selection. The view model loads pages and tracks the selection. Each
 * change goes through updateSelected or addSelected and returns as a count on selectCallback,
 * which rebuilds a single "share (n)" toolbar action. That action copies the selected info to the
 * clipboard and shows a confirmation; confirming calls WxUtil.tryOpenWx and markShared. A search
 * screen can return one more report, which is then selected here.
 */
package vip.sunland.android.main.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.RvHelper;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.SearchType;
import vip.sunland.android.main.databinding.ActivityCustomerInProjectBinding;
import vip.sunland.android.main.item.ReportInfoItem;
import vip.sunland.android.main.util.JsonUtils;
import vip.sunland.android.main.util.WxUtil;
import vip.sunland.android.main.viewmodel.CustomerInProjectViewModel;

public class CustomerInProjectActivity extends BaseTitleActivity implements GeneralDialog.DialogEvent {

    private ActivityCustomerInProjectBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String projectName = getIntent().getStringExtra("one");
        String projectId = getIntent().getStringExtra("two");
        setTitle(projectName);
        binding = setDataBindingLayout(R.layout.activity_customer_in_project);
        viewModel = bindViewModel(CustomerInProjectViewModel.class);
        viewModel.bindProjectId(projectId);
        // The state layout's click callback performs the first load; performClick at the end of
        // onCreate triggers it.
        binding.stateLayout.setCallback(stateLayout -> {
            binding.stateLayout.toLoading();
            viewModel.load(false);
        });
        binding.query.setOnClickListener(v -> {
            // The tapped view becomes the shared element for the transition into SearchActivity,
            // opened in SHARE_NOT mode for this project.
            ActivityOptionsCompat aoc = ActivityOptionsCompat.makeSceneTransitionAnimation(CustomerInProjectActivity.this, v,
                    "sharedElementName");
            Intent intent = new Intent(CustomerInProjectActivity.this, SearchActivity.class);
            intent.putExtra("one", SearchType.SHARE_NOT);
            intent.putExtra("two", projectId);
            mLauncher.launch(intent, aoc);
        });
        binding.recyclerView.getRecyclerView()
                .addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                        .color(0xFFEEEEEE)
                        .build());
        binding.recyclerView.setEventListener(new SimpleEventListener() {

            @Override
            public void onRefreshData() {
                viewModel.load(false);
            }

            @Override
            public void onLoadMoreData() {
                viewModel.load(true);
            }

            @Override
            public void onItemClick(BaseAdapter adapter, int position) {
                // The row is toggled in place and the report is handed to the view model, which
                // owns the selection count.
                ReportInfoItem cacheItem = (ReportInfoItem) adapter.getItem(position);
                cacheItem.changeSelectState();
                viewModel.updateSelected(cacheItem.data);
            }

            @Override
            public void onErrorClick(boolean isEmpty) {
                // Error and empty views retry with a first-page load.
                onRefreshData();
            }
        });

        viewModel.loadCallback.observe(this, stateData -> {
            binding.stateLayout.toNormal();
            if (!stateData.isSucceed()) {
                RvHelper.handleError(binding.recyclerView, stateData.isLoadMore(), stateData.getThrowableMsg());
                return;
            }
            // A first-page load replaces the list, so earlier selections are cleared; load-more
            // keeps them.
            if (!stateData.isLoadMore()) {
                viewModel.clearSelected();
            }
            if (ListUtils.isEmpty(stateData.data())) {
                RvHelper.handleEmpty(binding.recyclerView, stateData.isLoadMore());
            } else {
                List<ReportInfoItem> list = new ArrayList<>();
                for (ReportDone data : stateData.data()) {
                    list.add(new ReportInfoItem(data, true));
                }
                // Load-more appends the wrapped reports, while a first-page load replaces the
                // rows.
                binding.recyclerView.addItems(stateData.isLoadMore(), list);
            }
        });

        viewModel.selectCallback.observe(this, number -> {
            // Removing the group before adding keeps a single share action; a count of 0 leaves
            // none.
            getToolbar().getMenu()
                    .removeGroup(Menu.FIRST);
            if (number > 0) {
                MenuItem item = getToolbar().getMenu()
                        .add(Menu.FIRST, 0, 0, String.format("分享 (%s)", number));
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        });

        binding.stateLayout.performClick();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handles every menu item without checking its id: the selection is copied first, then the
        // dialog's positive button leads to onPositive.
        WxUtil.copy2ClipBoard(this, viewModel.getSelectInfo());
        GeneralDialog.build(1)
                .title("分享确认")
                .message("已复制所选客户号信息，\n请前往微信粘贴")
                .negativeButton("取消")
                .positiveButton("前往粘贴")
                .show(this);
        return true;
    }

    @Override
    public void onPositive(int code, DialogInterface dialog) {
        // Runs after the user confirms; the selection is marked as shared after the attempt to
        // open the app.
        WxUtil.tryOpenWx(this);
        viewModel.markShared();
    }

    private CustomerInProjectViewModel viewModel;
    /**
     * SearchActivity returns a report as JSON under "one". The row with the same id is selected in
     * place, and the report is added to the view model's selection even if no row matches. An
     * empty list returns before anything is added.
     */
    private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        ReportDone reportDone = JsonUtils.json2Obj(result.getData().getStringExtra("one"), ReportDone.class);
        if (reportDone == null) {
            return;
        }
        // 更新ui
        List<BaseAdapter.IItem> items = binding.recyclerView.getAdapter()
                .getItems();
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ReportInfoItem reportInfoItem = (ReportInfoItem) items.get(i);
            if (reportInfoItem.data.id != reportDone.id) {
                continue;
            }
            // A row that is already selected is left as it is.
            if (!reportInfoItem.selectState.get()) {
                reportInfoItem.selectState.set(true);
            }
            break;
        }
        viewModel.addSelected(reportDone);
    });
}
