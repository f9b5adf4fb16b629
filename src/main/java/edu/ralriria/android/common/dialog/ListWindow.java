package edu.ralriria.android.common.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.base.BasePopWindow;
import edu.ralriria.android.items.ListItem;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list under an anchor: one row per item, the rows checkIfSelected accepts marked
 * selected. A tap reports the row's position to onSelected and closes the list.
 */
public abstract class ListWindow extends BasePopWindow {

    public ListWindow(android.content.Context context) {
        super(context);
    }

    /**
     * The rows; null shows an empty list.
     */
    protected abstract List<String> getItems();

    protected abstract boolean checkIfSelected(int pos);

    protected abstract void onSelected(int pos);

    @Override
    protected View onCreateView(LayoutInflater inflater, FrameLayout rootView) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(0xFFE0E0E0).size(ViewKnife.dip2px(0.5F)).build());
        BaseAdapter adapter = new BaseAdapter();
        List<ListItem> rows = new ArrayList<>();
        List<String> items = getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                rows.add(new ListItem(items.get(i), checkIfSelected(i)));
            }
        }
        adapter.setItems(rows);
        adapter.setOnItemClickListener(position -> {
            onSelected(position);
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // Clicks on the list itself must not reach the backdrop, which would close the window.
        recyclerView.setClickable(true);
        return recyclerView;
    }
}
