/*
 * Lists check-in records and opens the map check-in screen for a tapped one. A stateful layout
 * wraps the list and switches between loading, empty, normal and error states from the view
 * model's load result.
 */
package vip.sunland.android.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.widget.StatefulLayout;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.item.PunchItem;
import vip.sunland.android.main.viewmodel.PunchListViewModel;

public class PunchListActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PunchListViewModel viewModel = bindViewModel(PunchListViewModel.class);
        StatefulLayout layout = new StatefulLayout(this);
        RecyclerView recyclerView = new RecyclerView(this);
        layout.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
        setContentView(layout);
        // Shows the loading state and asks the view model to load again.
        layout.setCallback(v -> {
            layout.toLoading();
            viewModel.load();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseAdapter adapter = new BaseAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            PunchItem item = (PunchItem) adapter.getItem(position);
            Intent intent = new Intent(this, PunchInMapActivity.class);
            // Extras "one" and "two" are the id and checked-in flag that PunchInMapActivity reads
            // back.
            intent.putExtra("one", item.data.id);
            intent.putExtra("two", item.data.punched);
            startActivity(intent);
        });
        viewModel.loadCallback.observe(this, result -> {
            if (result.isSucceed()) {
                // An empty result still rebuilds the adapter below, so old rows are cleared while
                // the empty state shows.
                if (ListUtils.isEmpty(result.data())) {
                    layout.toEmpty();
                } else {
                    layout.toNormal();
                }
                List<PunchItem> items = new ArrayList<>();
                for (int i = 0; i < result.data().size(); i++) {
                    items.add(new PunchItem(result.data().get(i)));
                }
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            } else {
                layout.toError(result.getThrowableMsg());
            }
        });
        // Simulated tap on the layout to start the first load.
        layout.performClick();
    }
}
