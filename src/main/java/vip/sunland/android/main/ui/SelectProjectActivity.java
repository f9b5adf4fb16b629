/*
 * Lets the user pick projects from a searchable list that is grouped by sort key and has an index
 * bar. It then either returns the picked ids and names to the caller, or reports the customers it
 * was given to those projects. The intent extra "selectedProjects" preselects ids, and a non-empty
 * "selectedCustomer" list switches the screen into report mode. The view model loads data, tracks
 * the selection and performs the report. The activity observes three callbacks: loadCallback
 * rebuilds the rows and index bar, selectCallback rebuilds the single toolbar action, and
 * reportCallback posts refresh events and closes the screen.
 */
package vip.sunland.android.main.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.qmui.QMUtil;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.FastIndexDecoration;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ActivitySelectProjectBinding;
import vip.sunland.android.main.item.FastIndexItem;
import vip.sunland.android.main.item.SelectProjectItem;
import vip.sunland.android.main.viewmodel.SelectProjectViewModel;

public class SelectProjectActivity extends BaseTitleActivity implements GeneralDialog.DialogEvent {

    /**
     * Ids from the intent; on every load result, matching projects are marked selected and pushed
     * to the view model, so the preselection is reapplied after each search or reload.
     */
    private final List<String> mSelectedProjects = new ArrayList<>();
    private ActivitySelectProjectBinding binding;
    private final BaseAdapter adapter = new BaseAdapter();
    private SelectProjectViewModel viewModel;
    private FastIndexDecoration fastIndexHelper;

    /**
     * True only when a non-empty customer list arrived; it decides whether the toolbar action
     * confirms a report or returns a result.
     */
    private boolean needReport;
    private List<Customer> mSelectedCustomer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setDataBindingLayout(R.layout.activity_select_project);
        initViews();
        // Retry path: showing loading and reloading with the keyword the view model currently
        // holds; error rows in the list trigger it too via performClick.
        binding.stateLayout.setCallback(v -> {
            binding.stateLayout.toLoading();
            viewModel.load();
        });

        String[] selectedProjectsIds = getIntent().getStringArrayExtra("selectedProjects");
        if (selectedProjectsIds != null) mSelectedProjects.addAll(Arrays.asList(selectedProjectsIds));

        // The assignment inside the call keeps the list even when it is null or empty; needReport
        // is then false, so onOptionsItemSelected never reads its size.
        needReport = ListUtils.isNotEmpty(
            mSelectedCustomer = getIntent().getParcelableArrayListExtra("selectedCustomer")
        );
        // Observers are registered before the first load so its result is handled.
        viewModel = bindViewModel(SelectProjectViewModel.class);
        initObservers();
        viewModel.load();
    }

    private void initViews() {
        binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, or leaving only whitespace, drops the keyword and reloads the
                // full list at once, without waiting for the search key.
                if (s.toString().trim().isEmpty()) {
                    binding.stateLayout.toLoading();
                    viewModel.setKeyword(null);
                    viewModel.load();
                }
            }
        });
        // Searching runs only on the keyboard's search action; returning true consumes it, and
        // other actions are left to the default handling.
        binding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.stateLayout.toLoading();
                viewModel.setKeyword(binding.inputEt.getText().toString().trim());
                viewModel.load();
                return true;
            }
            return false;
        });

        // Overridden so that an index jump puts the header row at the top of the list instead of
        // just scrolling it into view.
        binding.projectToSelRv.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void scrollToPosition(int position) {
                scrollToPositionWithOffset(position,0);
            }
        });
        binding.projectToSelRv.setAdapter(adapter);
        binding.projectToSelRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(0xFFEEEEEE).build());
        // On an index tap, scans for the first header whose key equals the tapped index and jumps
        // there; if none matches, nothing scrolls.
        fastIndexHelper = FastIndexDecoration.attach(binding.projectToSelRv, index -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof FastIndexItem
                    && TextUtils.equals(((FastIndexItem) adapter.getItem(i)).key, index)) {
                    binding.projectToSelRv.scrollToPosition(i);
                    break;
                }
            }
        });

        // A project row toggles its own state and forwards the project to the view model, which
        // updates the selected count.
        adapter.setOnItemClickListener(position -> {
            if (adapter.getItem(position) instanceof SelectProjectItem) {
                SelectProjectItem item = ((SelectProjectItem) adapter.getItem(position));
                item.changeSelectState();
                viewModel.updateSelected(item.data);
            } else if (adapter.getItem(position) instanceof ErrorItem) {
                binding.stateLayout.performClick();
            }
        });
    }

    private void initObservers() {
        viewModel.loadCallback.observe(this, result -> {
            // Resets to normal first; the error and empty branches then override it.
            binding.stateLayout.toNormal();
            if (!result.isSucceed()) {
                binding.stateLayout.toError();
                return;
            }
            if (ListUtils.isEmpty(result.data())) {
                binding.stateLayout.toEmpty();
                return;
            }
            // A header is inserted each time a project's sortKey differs from the previous one's,
            // so sortKeys a, a, b give header, p1, p2, header, p3; headers show displayKey.
            List<BaseItem> items = new ArrayList<>();
            String lastKey = null;
            List<String> keys = new ArrayList<>();
            for (SimpleProject project : result.data()) {
                if (!TextUtils.equals(lastKey, project.sortKey)) {
                    lastKey = project.sortKey;
                    items.add(new FastIndexItem(project.displayKey));
                }
                // Keys are de-duplicated separately so the index bar lists each sortKey once even
                // if a group reappears later in the data.
                if (!keys.contains(project.sortKey)) {
                    keys.add(project.sortKey);
                }
                SelectProjectItem item;
                items.add(item = new SelectProjectItem(project));
                // Each preselected id equal to this project's id marks the row selected and
                // registers the project with the view model.
                if (ListUtils.isNotEmpty(mSelectedProjects)) {
                    for(String id : mSelectedProjects){
                        if(Objects.equals(id,project.id)){
                            item.selectState.set(true);
                            viewModel.updateSelected(project);
                        }
                    }
                }
            }
            // Example: keys b, zz, a sort to a, b, zz and end up as a, b, #.
            Collections.sort(keys);
            List<String> newKeys = new ArrayList<>();
            for(String key : keys){
                // the "zz" group is shown as "#" in the index bar
                if("zz".equals(key)){
                    newKeys.add("#");
                } else {
                    newKeys.add(key);
                }
            }
            fastIndexHelper.setIndexes(newKeys);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        });
        viewModel.selectCallback.observe(this, count -> {
            // The action lives alone in group 1 and is removed on every count change, so at most
            // one exists; a count of 0 leaves no action, and a count of 3 shows its label with
            // "(3)".
            getToolbar().getMenu().removeGroup(1);
            if (count > 0) {
                getToolbar().getMenu().add(1, 0, 0, String.format(needReport?"报备 (%s)":"下一步 (%s)", count))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        });
        viewModel.reportCallback.observe(this, errMsg -> {
            // An empty or null message means the report succeeded.
            if (TextUtils.isEmpty(errMsg)) {
                hideLoading();
                Event.create(EventConst.REFRESH_REPORT_NOT).post();
                // A single customer refreshes its detail view; any other count refreshes the
                // customer list.
                if (ListUtils.isNotEmpty(mSelectedCustomer) && mSelectedCustomer.size() == 1) {
                    Event.create(EventConst.REFRESH_CUSTOMER_DETAIL_REPORT).post();
                } else {
                    Event.create(EventConst.REFRESH_CUSTOMER_LIST).post();
                }
                // The screen closes only after the success hint is dismissed.
                QMUtil.successHint("报备成功").observe(this, dismiss -> finish());
            } else {
                ToastUtils.shortToast(errMsg);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Report mode asks for confirmation, showing the customer count and the selected project
        // count; the positive button leads to onPositive.
        if(needReport){
            GeneralDialog.build(1)
                .title("报备确认")
                .message(String.format("报备%s个客户到%s个楼盘", mSelectedCustomer.size(), viewModel.getSelectedCount()))
                .negativeButton("取消")
                .positiveButton("确定")
                .show(this);
        } else {
            // Selection mode returns the ids under "one" and the names under "two".
            Intent intent = new Intent();
            intent.putExtra("one",viewModel.getSelectedIds());
            intent.putExtra("two",viewModel.getSelectedNames());
            setResult(RESULT_OK,intent);
            finish();
        }
        return true;
    }

    @Override
    public void onPositive(int code, DialogInterface dialog) {
        showLoading();
        viewModel.report(mSelectedCustomer);
    }
}
