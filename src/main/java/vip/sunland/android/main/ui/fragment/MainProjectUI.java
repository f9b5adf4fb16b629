/*
 * Shows the project list with an optional recommend page at the top, followed by projects grouped
 * under sortKey headers and a fast index bar that jumps to them. A filter change in the parent
 * ProjectsVM reloads with that filter's codes behind a loading overlay. The state layout's click
 * callback reloads with null codes. Both paths end in listCallback, which rebuilds the adapter's
 * items and the index keys and sets the empty, normal or error state.
 */
package vip.sunland.android.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import edu.ralriria.android.base.BaseFragment;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.FastIndexDecoration;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.FragmentNewProjectBinding;
import vip.sunland.android.main.item.FastIndexItem;
import vip.sunland.android.main.item.ProjectItem;
import vip.sunland.android.main.item.ProjectPageItem;
import vip.sunland.android.main.viewmodel.ProjectListViewModel;

public class MainProjectUI extends BaseFragment {
    private FragmentNewProjectBinding binding;
    private FastIndexDecoration fastIndexHelper;
    private ProjectListViewModel viewModel;
    private final BaseAdapter adapter = new BaseAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        ProjectsVM parentVm = bindParentViewModel(ProjectsVM.class);
        // The observer reads viewModel only when it fires, which happens once the view lifecycle
        // is started, after viewModel is assigned below.
        parentVm.getNewProjectFilter().observe(getViewLifecycleOwner(), codes -> {
            showLoading();
            viewModel.load(codes);
        });

        viewModel = bindViewModel(ProjectListViewModel.class);
        viewModel.listCallback.observe(this, result -> {
            // hideLoading pairs with the showLoading on the filter path. It also runs after a load
            // from the state layout, where no overlay was shown.
            hideLoading();

            if (result.isSucceed()) {
                List<BaseItem> items = new ArrayList<>();

                boolean recommendIsEmpty = true;
                // The recommend list comes from the view model, not from the result, and it
                // becomes a single paging item before the grouped rows.
                if (ListUtils.isNotEmpty(viewModel.getRecommend())) {
                    items.add(new ProjectPageItem(viewModel.getRecommend()));
                    recommendIsEmpty = false;
                }

                // Headers and keys are built as for customers: a header is added whenever sortKey
                // changes from the previous project, and keys removes duplicates and is sorted for
                // the index bar.
                if (!recommendIsEmpty || ListUtils.isNotEmpty(result.data())) {
                    String last = null;
                    List<String> keys = new ArrayList<>();

                    for (SimpleProject project : result.data()) {
                        if (!TextUtils.equals(last, project.sortKey)) {
                            last = project.sortKey;
                            items.add(new FastIndexItem(last));
                        }
                        if (!keys.contains(project.sortKey)) {
                            keys.add(project.sortKey);
                        }
                        items.add(new ProjectItem(project));
                    }
                    Collections.sort(keys);
                    fastIndexHelper.setIndexes(keys);
                }

                adapter.setItems(items);
                adapter.notifyDataSetChanged();

                // Empty or normal depends on items, so a recommend page with no projects still
                // counts as content.
                if (!items.isEmpty()) {
                    binding.stateLayout.toNormal();
                } else {
                    binding.stateLayout.toEmpty();
                }
            } else {
                binding.stateLayout.toError(result.getThrowableMsg());
            }
        });

        // The view is inflated with no parent and not attached; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_project, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.stateLayout.setCallback(layout -> {
            binding.stateLayout.toLoading();
            // This path passes null codes, while the parent filter path passes its own codes.
            viewModel.load(null);
        });

        // Light grey row dividers are drawn with 15dp side margins.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(0xFFEEEEEE)
                .margin(ViewKnife.dip2px(15), ViewKnife.dip2px(15))
                .build());
        binding.recyclerView.setAdapter(adapter);
        // Scrolling with offset 0 puts a jumped-to header at the top instead of just bringing it
        // into view.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()) {
            @Override
            public void scrollToPosition(int position) {
                scrollToPositionWithOffset(position, 0);
            }
        });
        fastIndexHelper = FastIndexDecoration.attach(binding.recyclerView,
                index -> {
                    // The scan stops at the first header with a matching key, and if none matches
                    // there is no scroll.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.getItem(i) instanceof FastIndexItem
                                && TextUtils.equals(((FastIndexItem) adapter.getItem(i)).key, index)) {
                            binding.recyclerView.scrollToPosition(i);
                            break;
                        }
                    }
                });

        adapter.setOnItemClickListener(position -> {
            if (adapter.getItem(position) instanceof ProjectItem) {
                ARouter.getInstance()
                        .build("/main/project_detail")
                        .withLong("one", ((ProjectItem) adapter.getItem(position)).data.id)
                        .navigation();
            }
            // 重试按钮
            else if (adapter.getItem(position) instanceof ErrorItem) {
                binding.stateLayout.performClick();
            }
        });

        // The first load runs after the adapter and index helper are ready.
        binding.stateLayout.performClick();
    }
}
