/*
 * Checks BaseAdapter against a real RecyclerView laid out in the sandbox. Each item type gets its
 * own view type and binding class. An item's afterBinding runs only once its views hold the item's
 * data, and beforeBinding leaves the row's binding on the item. Click listeners report adapter
 * positions even when they are set after the rows exist. setItems keeps its own list, so the
 * caller's list and the adapter's list change independently, and null clears the adapter.
 */
package edu.ralriria.android.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import edu.ralriria.android.common.databinding.ItemCommonListBinding;
import edu.ralriria.android.common.databinding.MultitypeAdapterItemErrorBinding;
import edu.ralriria.android.items.ListItem;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    /**
     * Rows are created and bound only after the measure and layout pass, so tests look up view
     * holders after calling this.
     */
    private static RecyclerView laidOut(BaseAdapter adapter) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Assumes the binding's root is a ViewGroup whose first child is the TextView, as in the list
     * row layout used here.
     */
    private static TextView text(ViewDataBinding binding) {
        return (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
    }

    @Test
    public void eachItemInflatesItsOwnLayoutAndIsBoundBeforeAfterBinding() {
        List<CharSequence> seenInAfterBinding = new ArrayList<>();
        // Records the text visible when afterBinding runs, proving the data is already bound by
        // then.
        ListItem row = new ListItem("北京", false) {
            @Override
            public void afterBinding(ViewDataBinding binding, int position) {
                seenInAfterBinding.add(text(binding).getText());
            }
        };
        BaseAdapter adapter = new BaseAdapter();
        // One row of each kind, so the two positions need different layouts.
        adapter.setItems(Arrays.asList(row, new ErrorItem().setState(1)));
        RecyclerView rv = laidOut(adapter);

        // Different view types make RecyclerView inflate a separate layout for each item kind.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        BaseAdapter.ItemViewHolder first = (BaseAdapter.ItemViewHolder) rv.findViewHolderForAdapterPosition(0);
        BaseAdapter.ItemViewHolder second = (BaseAdapter.ItemViewHolder) rv.findViewHolderForAdapterPosition(1);
        assertTrue(first.binding instanceof ItemCommonListBinding);
        assertTrue(second.binding instanceof MultitypeAdapterItemErrorBinding);
        // Only one entry is recorded, so afterBinding ran once, on the ListItem row, with its text
        // already set.
        assertEquals(Collections.singletonList("北京"), seenInAfterBinding);
        // beforeBinding hands the row's binding to the item.
        assertEquals(first.binding, row.getViewDataBinding());
    }

    @Test
    public void clicksReportTheRowsPositionToTheListenerSetLast() {
        BaseAdapter adapter = new BaseAdapter();
        adapter.setItems(Arrays.asList(new ListItem("a", false), new ListItem("b", false)));
        RecyclerView rv = laidOut(adapter);
        List<Integer> clicks = new ArrayList<>();
        List<Integer> longClicks = new ArrayList<>();
        // Set after the rows exist.
        adapter.setOnItemClickListener(clicks::add);
        // Clicks still arrive although these listeners were set after binding, so a row uses
        // whichever listener is current when it is clicked.
        adapter.setOnItemLongClickListener(longClicks::add);

        // The click goes to row 1 and the long click to row 0, and each list receives only its own
        // event.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();

        assertEquals(Collections.singletonList(1), clicks);
        assertEquals(Collections.singletonList(0), longClicks);
    }

    @Test
    public void setItemsCopiesSoCallersMayEditTheLiveListAndNullEmptiesIt() {
        BaseAdapter adapter = new BaseAdapter();
        // singletonList cannot be changed, so the remove below succeeds only because setItems
        // stored its own list.
        adapter.setItems(Collections.singletonList(new ListItem("a", false)));
        adapter.getItems().remove(0);
        // One row removed and one added leaves 1 - 1 + 1 = 1.
        adapter.addItem(new ListItem("b", false));
        assertEquals(1, adapter.getItemCount());

        // A null list empties the adapter instead of throwing.
        adapter.setItems(null);
        assertEquals(0, adapter.getItemCount());
    }
}
