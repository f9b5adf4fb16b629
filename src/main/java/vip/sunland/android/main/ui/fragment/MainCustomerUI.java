/*
 * Shows the customer list grouped under prefixKey headers, with a fast index bar that jumps to a
 * header. Every load goes through the state layout's click callback, which sets the loading state
 * and calls viewModel.load. The callback is fired on first display, after a filter change, from
 * the retry item and from a refresh event on EventBus. listCallback then rebuilds the adapter's
 * items, the sorted index keys and the layout state. The bus registration follows the fragment's
 * lifecycle, while the observers follow the view's lifecycle.
 */
package vip.sunland.android.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import edu.ralriria.android.base.BaseFragment;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.FastIndexDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.SearchType;
import vip.sunland.android.main.databinding.FragmentCustomerBinding;
import vip.sunland.android.main.item.CustomerItem;
import vip.sunland.android.main.item.FastIndexItem;
import vip.sunland.android.main.ui.dialog.LvSelectDialog;
import vip.sunland.android.main.ui.dialog.PropertySelectDialog;
import vip.sunland.android.main.util.LevelUtil;
import vip.sunland.android.main.util.PropertyUtil;
import vip.sunland.android.main.viewmodel.CustomerListViewModel;

public class MainCustomerUI extends BaseFragment {
    private FragmentCustomerBinding binding;
    private CustomerListViewModel viewModel;
    private FastIndexDecoration fastIndexHelper;
    private final BaseAdapter adapter = new BaseAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts from onCreate until the matching unregister in onDestroy, so it
        // outlives each view.
        Event.register(this);
    }

    @Override
    public void onDestroy() {
        Event.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // An event can arrive before onViewCreated has bound the view model, and the null check
        // makes such an event do nothing.
        if (event.getCode() == EventConst.REFRESH_CUSTOMER_LIST && viewModel != null) {
            viewModel.load();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = bindViewModel(CustomerListViewModel.class);

        // 过滤栏
        viewModel.filterCallback.observe(getViewLifecycleOwner(), filter -> {
            // filter is a pair: first sets the product label and second sets the level label, each
            // with a fallback text passed to toName.
            binding.productName.setText(PropertyUtil.toName(filter.first, "意向产品"));
            binding.levelName.setText(LevelUtil.toName(filter.second, "意向等级"));
            // 开始加载列表
            binding.stateLayout.performClick();
        });

        viewModel.listCallback.observe(getViewLifecycleOwner(), result -> {
            if (result.isSucceed()) {
                List<BaseItem> items = new ArrayList<>();
                // 数据不为空的情况
                if (ListUtils.isNotEmpty(result.data())) {
                    // A header is added each time prefixKey differs from the previous customer's,
                    // so grouping follows the order the data arrives in. Prefixes A, A, B, A give
                    // headers A, B, A, while keys becomes [A, B].
                    String last = null;
                    List<String> keys = new ArrayList<>();
                    for (Customer customer : result.data()) {
                        if (!TextUtils.equals(last, customer.prefixKey)) {
                            last = customer.prefixKey;
                            items.add(new FastIndexItem(last));
                        }
                        // keys removes duplicates with a linear contains, so each prefix appears
                        // once in the index bar.
                        if (!keys.contains(customer.prefixKey)) {
                            keys.add(customer.prefixKey);
                        }
                        items.add(new CustomerItem(customer,
                                false));
                    }

                    // Sorting makes the index bar ordered whatever order the data came in.
                    Collections.sort(keys);
                    fastIndexHelper.setIndexes(keys);
                    binding.stateLayout.toNormal();
                } else {
                    // On an empty success items stays empty, and the adapter below is still
                    // cleared of earlier rows.
                    binding.stateLayout.toEmpty();
                }

                // This runs for every successful result, so rows from a previous load are always
                // replaced.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            } else {
                // On failure the adapter is left as it was and only the layout switches to the
                // error state.
                binding.stateLayout.toError(result.getThrowableMsg());
            }
        });

        // 右上角添加联系人
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.action_customer_add);
        imageView.setPadding(ViewKnife.dip2px(20), 0, ViewKnife.dip2px(20), 0);
        // The item has id 0 and no title, and the action view supplies both the icon and the click
        // handling.
        binding.toolbar.getMenu().add(0, 0, 0, null)
                .setActionView(imageView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        imageView.setOnClickListener(v ->
                ARouter.getInstance().build("/main/add_customer")
                        .navigation());

        binding.filterProduct.setOnClickListener(v ->
                PropertySelectDialog.open(viewModel, v));
        binding.filterLevel.setOnClickListener(v ->
                LvSelectDialog.open(viewModel, v));

        binding.search.setOnClickListener(v -> {
            // The tapped search view is paired with the shared-element name for the transition
            // into the search screen.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), v, "sharedElementName");

            ARouter.getInstance()
                    .build("/main/search")
                    .withInt("one", SearchType.CUSTOMER)
                    .withOptionsCompat(options)
                    .navigation(getActivity());
        });

        // This callback is the only path that loads, so initial load, filter changes and retry all
        // share the loading-state switch.
        binding.stateLayout.setCallback(layout -> {
            binding.stateLayout.toLoading();
            viewModel.load();
        });

        adapter.setOnItemClickListener(position -> {
            // Only customer rows open the detail screen and error rows retry, so clicks on header
            // rows do nothing.
            if (adapter.getItem(position) instanceof CustomerItem) {
                ARouter.getInstance()
                        .build("/main/customer_detail")
                        .withObject("customer", ((CustomerItem) adapter.getItem(position)).data)
                        .navigation();
            }
            // 重试按钮
            else if (adapter.getItem(position) instanceof ErrorItem) {
                binding.stateLayout.performClick();
            }
        });

        binding.recyclerView.setAdapter(adapter);
        // Scrolling with offset 0 puts the target row at the top. Without it, LinearLayoutManager
        // only scrolls far enough to make the row visible.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()) {
            @Override
            public void scrollToPosition(int position) {
                scrollToPositionWithOffset(position, 0);
            }
        });
        fastIndexHelper = FastIndexDecoration.attach(binding.recyclerView,
                index -> {
                    // The scan stops at the first header whose key matches, and if no header
                    // matches there is no scroll.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.getItem(i) instanceof FastIndexItem
                                && TextUtils.equals(((FastIndexItem) adapter.getItem(i)).key, index)) {
                            binding.recyclerView.scrollToPosition(i);
                            break;
                        }
                    }
                });

        // The first load is fired only after the callback, adapter and index helper are set up,
        // because the result handler uses fastIndexHelper.
        binding.stateLayout.performClick();
    }
}
