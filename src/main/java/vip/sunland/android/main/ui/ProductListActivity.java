/*
 * Lists saved brochures in a refreshable, load-more list that fills the whole screen. Refresh and
 * load-more both call loadList, with false and true. The listCallback observer appends items, or
 * marks the list empty or failed, according to whether the result came from a load-more. Tapping
 * an item opens ProductActivity with the Product as extra "one", and a RESULT_OK from it, sent
 * after a delete, reloads the list from the start.
 */
package vip.sunland.android.main.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.entity.Product;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.RvHelper;
import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.item.ProductItem;
import vip.sunland.android.main.viewmodel.ProductViewModel;

public class ProductListActivity extends BaseTitleActivity {

    private ProductViewModel viewModel;

    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires; viewModel is set in onCreate, before any launch can return a result.
     */
    private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK) {
                    viewModel.loadList(false);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = bindViewModel(ProductViewModel.class);

        CommonRecyclerView recyclerView = new CommonRecyclerView(this);
        recyclerView.setBackgroundColor(0xFFF4F4F4);
        setContentView(recyclerView);
        recyclerView.setEventListener(new SimpleEventListener() {

            @Override
            public void onRefreshData() {
                viewModel.loadList(false);
            }

            @Override
            public void onLoadMoreData() {
                viewModel.loadList(true);
            }

            @Override
            public void onErrorClick(boolean isEmpty) {
                // Tapping the error or empty view retries by starting a fresh refresh.
                recyclerView.requestRefresh();
            }

            @Override
            public void onItemClick(BaseAdapter adapter, int position) {
                ProductItem item = (ProductItem) adapter.getItem(position);
                mLauncher.launch(new Intent(mThis, ProductActivity.class)
                        .putExtra("one", item.data));
            }
        });

        viewModel.listCallback().observe(this, result -> {
            if(result.isSucceed()) {
                List<BaseItem> items = new ArrayList<>();
                if(ListUtils.isNotEmpty(result.data())) {
                    for(Product product : result.data()) {
                        items.add(new ProductItem(product));
                    }
                    // The isLoadMore flag is passed along so the list can tell a first page from a
                    // further page.
                    recyclerView.addItems(result.isLoadMore(), items);
                } else {
                    RvHelper.handleEmpty(recyclerView, result.isLoadMore());
                }
            } else {
                RvHelper.handleError(recyclerView, result.isLoadMore(), result.getThrowableMsg());
            }
        });

        // The first load is requested only after the list observer is registered.
        recyclerView.requestRefresh();
    }
}
