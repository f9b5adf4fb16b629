/*
 * Builds a CommonRecyclerView whose event listener appends each callback to events as a string,
 * then checks how the list reacts to screen-level calls. Those calls are addItems, setItems,
 * setErrorItem, setEmptyItem, requestRefresh and RvHelper. The tests read the adapter's rows and
 * getEnableLoadMore after each call. Tests that click rows call layout first, so that view holders
 * exist. Tests that only read the adapter skip it. The first boolean of addItems and
 * setErrorItem/setEmptyItem marks a later page: addItems(true) appends, while false replaces the
 * list.
 */
package edu.ralriria.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import edu.ralriria.android.common.R;
import edu.ralriria.android.items.ListItem;
import edu.ralriria.android.utils.RvHelper;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener;
import tech.ralvevan.log.android.Utils;

/**
 * The list states that screens drive through CommonRecyclerView and RvHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRecyclerViewTest {

    private CommonRecyclerView crv;
    /**
     * Kept in firing order, so the assertions check both which callbacks ran and their sequence.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Utils receives the sandbox application before the view is constructed.
        Utils.init(RuntimeEnvironment.getApplication());
        crv = new CommonRecyclerView(RuntimeEnvironment.getApplication());
        crv.setEventListener(new SimpleEventListener() {
            @Override
            public void onRefreshData() {
                events.add("refresh");
            }

            @Override
            public void onItemClick(int position) {
                events.add("click " + position);
            }

            @Override
            public void onItemClick(BaseAdapter adapter, int position) {
                events.add("adapter click " + position);
            }

            @Override
            public void onErrorClick(boolean def) {
                events.add("error click " + def);
            }
        });
    }

    /**
     * An exact 1080 by 1920 measure and layout make the RecyclerView create and bind its rows.
     * Without it, findViewHolderForAdapterPosition returns null and row() throws.
     */
    private void layout() {
        crv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        crv.layout(0, 0, 1080, 1920);
    }

    private View row(int position) {
        return crv.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<ListItem> rows(String... data) {
        List<ListItem> items = new ArrayList<>();
        for (String d : data) items.add(new ListItem(d, false));
        return items;
    }

    @Test
    public void refreshFailureShowsTheMessageInPlaceOfTheListAndStopsPaging() {
        // With false this is a first page, so it replaces whatever rows were there.
        crv.addItems(false, rows("a", "b"));
        crv.setErrorItem(false, "网络错误");
        layout();

        // The two rows are replaced by a single error row rather than having it appended.
        assertEquals(1, crv.getAdapter().getItemCount());
        // isEmpty false marks the row as a failure, not an empty result.
        assertFalse(((ErrorItem) crv.getAdapter().getItem(0)).isEmpty());
        assertFalse(crv.getEnableLoadMore());
        TextView message = crv.findViewById(R.id.state_error_text);
        assertEquals("网络错误", message.getText().toString());

        // Clicking the error row reports onErrorClick(false) and no item click.
        row(0).performClick();
        assertEquals(Collections.singletonList("error click false"), events);
    }

    @Test
    public void emptyPageStopsPagingAndOnlyAFirstPageShowsTheEmptyRow() {
        crv.addItems(false, rows("a"));
        // On a later page an empty result keeps the rows already shown and only stops paging.
        crv.setEmptyItem(true, null);
        assertEquals(1, crv.getAdapter().getItemCount());
        assertTrue(crv.getAdapter().getItem(0) instanceof ListItem);
        assertFalse(crv.getEnableLoadMore());

        // On a first page the list becomes the empty row, whose click reports true.
        crv.setEmptyItem(false, null);
        layout();
        row(0).performClick();
        assertEquals(Collections.singletonList("error click true"), events);
    }

    @Test
    public void pagesAppendAndAShortPageEndsPaging() {
        // With a page size of 2, a full page of two keeps paging on. The next page has one row, so
        // it is short: it ends paging and leaves 2 + 1 = 3 rows.
        crv.addItems(false, rows("a", "b"), 2);
        assertTrue(crv.getEnableLoadMore());
        crv.addItems(true, rows("c"), 2);
        assertEquals(3, crv.getAdapter().getItemCount());
        assertFalse(crv.getEnableLoadMore());

        // A first page after paging replaces everything, leaving one row.
        crv.addItems(false, rows("d"));
        assertEquals(1, crv.getAdapter().getItemCount());
    }

    @Test
    public void rowClicksReachBothOverloadsAndARefreshReopensPaging() {
        crv.setItems(rows("a", "b"));
        layout();
        // One click reaches both onItemClick overloads, the position-only one first.
        row(1).performClick();
        assertEquals(Arrays.asList("click 1", "adapter click 1"), events);

        crv.setEnableLoadMore(false);
        // requestRefresh turns paging back on and calls onRefreshData, which becomes the third
        // logged event.
        crv.requestRefresh();
        assertTrue(crv.getEnableLoadMore());
        assertEquals("refresh", events.get(2));
    }

    @Test
    public void rvHelperReplacesOnlyAnEmptyOrFailedFirstPage() {
        crv.setItems(rows("a"));
        // A failure while rows are shown leaves the list as it was.
        RvHelper.handleError(crv, false, "超时");
        assertTrue(crv.getAdapter().getItem(0) instanceof ListItem);

        crv.setItems(Collections.emptyList());
        RvHelper.handleError(crv, false, "超时");
        ErrorItem error = (ErrorItem) crv.getAdapter().getItem(0);
        // A repeated failure reuses the same ErrorItem and only updates its txt.
        RvHelper.handleError(crv, false, "再次超时");
        assertSame(error, crv.getAdapter().getItem(0));
        assertEquals("再次超时", error.txt);

        // handleEmpty switches the existing row to the empty state.
        RvHelper.handleEmpty(crv, false);
        assertTrue(((ErrorItem) crv.getAdapter().getItem(0)).isEmpty());
    }
}
