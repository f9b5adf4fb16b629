/*
 * Shows the device's contacts grouped under index headers with a fast-index bar, and returns the
 * chosen names and phones. Reading starts only in onPermissionNext, after the READ_CONTACTS check
 * passes; until then the state layout shows a permission prompt, and tapping it checks again.
 * Typed queries are debounced into the view model's filter, and its results come back on
 * loadCallback to rebuild the list. The selection count drives a "next (n)" action. complete
 * returns names under "one" and phones under "two" with RESULT_OK; in single-select mode this
 * happens right after one tap.
 */
package vip.sunland.android.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.listener.SimpleTextWatcher;
import edu.ralriria.android.permission.PermResult;
import edu.ralriria.android.permission.PermissionChecker;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.MainHandler;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.FastIndexDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ActivityPeopleListBinding;
import vip.sunland.android.main.item.FastIndexItem;
import vip.sunland.android.main.item.MobileContactItem;
import vip.sunland.android.main.viewmodel.MobileContactViewModel;

public class MobileContactActivity extends BaseTitleActivity implements PermResult {

    private ActivityPeopleListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extra "one" turns on single-select mode; callers that omit it, such as
        // AddCustomerActivity, get multi-select.
        singleSelect = getIntent().getBooleanExtra("one", false);
        viewModel = bindViewModel(MobileContactViewModel.class);
        binding = setDataBindingLayout(R.layout.activity_people_list);
        initUI();
        initViewModel();
        // Starts in the error state with the permission message, then performClick runs the state
        // layout callback, which performs the permission check.
        binding.stateLayout.toError("请授予「读取联系人」权限");
        binding.stateLayout.performClick();
    }

    private boolean singleSelect;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item finishes selection; the one added here is the count action from
        // initViewModel.
        complete();
        return true;
    }

    /**
     * Reads the query when it runs rather than when posted, so a burst of edits filters by the
     * final text; empty text clears the filter with null.
     */
    private final Runnable filterTask = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(binding.editQuery.getText())) {
                viewModel.filterWith(null);
            } else {
                viewModel.filterWith(binding.editQuery.getText().toString());
            }
        }
    };

    private void initUI() {
        // The checker reports back through PermResult on this activity, where onPermissionNext
        // starts the load.
        binding.stateLayout.setCallback(stateLayout -> PermissionChecker.create(1)
                .with("android.permission.READ_CONTACTS", true)
                .rationale("未获取你的授权，我们无法读取你的手机联系人")
                .check(this));
        binding.recyclerView.setAdapter(mAdapter = new BaseAdapter());
        // Scrolling is redirected to an offset of 0, so an index jump puts the header at the top
        // rather than just into view.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void scrollToPosition(int position) {
                scrollToPositionWithOffset(position, 0);
            }
        });
        mAdapter.setOnItemClickListener(position -> {
            // Header rows are ignored; only contact rows toggle selection.
            if (!(mAdapter.getItem(position) instanceof MobileContactItem)) {
                return;
            }
            MobileContactItem item = (MobileContactItem) mAdapter.getItem(position);
            item.changeSelectState();
            viewModel.updateSelected(item.data);
            if (singleSelect) {
                complete();
            }
        });
        // The decoration reports a tapped key; the list is scanned for the header with that key
        // and scrolled to it, and a key with no header does nothing.
        fastIndexHelper = FastIndexDecoration.attach(binding.recyclerView, key -> {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                if (!(mAdapter.getItem(i) instanceof FastIndexItem)) {
                    continue;
                }
                if (!TextUtils.equals(((FastIndexItem) mAdapter.getItem(i)).key, key)) {
                    continue;
                }
                binding.recyclerView.scrollToPosition(i);
                break;
            }
        });

        binding.editQuery.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending filter and reschedules it 100 ms later, so
                // filtering runs once typing pauses that long.
                MainHandler.get().removeCallbacks(filterTask);
                MainHandler.get().postDelayed(filterTask, 100);
            }
        });
    }

    private BaseAdapter mAdapter;

    private FastIndexDecoration fastIndexHelper;

    private void initViewModel() {
        viewModel.loadCallback.observe(this, result -> {
            if (ListUtils.isNotEmpty(result)) {
                binding.searchWrapper.setVisibility(View.VISIBLE);
                binding.stateLayout.toNormal();
                List<BaseItem> items = new ArrayList<>();
                List<String> indexList = new ArrayList<>();
                String last = null;
                // A header is inserted whenever the key differs from the previous row's, so
                // grouping follows the view model's order; e.g. keys A, A, B give header A, two
                // contacts, header B, one contact.
                for (Pair<String, Pair<String, String>> range : result) {
                    if (!TextUtils.equals(last, range.first)) {
                        last = range.first;
                        items.add(new FastIndexItem(last));
                    }
                    items.add(new MobileContactItem(range.second));
                    // The index bar gets each key once, sorted, even if a key reappears later in
                    // the results.
                    if (!indexList.contains(range.first)) {
                        indexList.add(range.first);
                    }
                }
                Collections.sort(indexList);
                fastIndexHelper.setIndexes(indexList);
                mAdapter.setItems(items);
                mAdapter.notifyDataSetChanged();
            } else {
                // With a non-empty query the query field is made visible so the filter can be
                // changed while the empty state shows.
                if (!TextUtils.isEmpty(binding.editQuery.getText())) {
                    binding.editQuery.setVisibility(View.VISIBLE);
                }
                binding.stateLayout.toEmpty();
            }
        });

        viewModel.selectCountCallback.observe(this, selectCount -> {
            // Removing the group before adding keeps a single count action; a count of 0 leaves
            // none.
            getToolbar().getMenu()
                    .removeGroup(Menu.FIRST);
            if (selectCount > 0) {
                MenuItem item = getToolbar().getMenu()
                        .add(Menu.FIRST, 0, 0, String.format("下一步 (%s)", selectCount));
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        });
    }

    private MobileContactViewModel viewModel;

    @Override
    public void onPermissionNext(int code) {
        // Called once the permission is granted; the loading state replaces the permission prompt.
        binding.stateLayout.toLoading();
        viewModel.load();
    }

    private void complete() {
        Intent intent = new Intent();
        // Names and phones come from the view model as two lists, which the caller reads as
        // parallel lists.
        intent.putStringArrayListExtra("one", viewModel.getSelectedName());
        intent.putStringArrayListExtra("two", viewModel.getSelectedPhone());
        setResult(RESULT_OK, intent);
        finish();
    }

}
