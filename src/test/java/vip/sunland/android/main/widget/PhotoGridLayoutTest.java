package vip.sunland.android.main.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The photo grid in an activity: the cells it shows after loads and drags, and the photos it keeps
 * in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoGridLayoutTest {

    private PhotoGridLayout grid;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grid = new PhotoGridLayout(activity);
        activity.setContentView(grid);
        settle();
    }

    private static List<String> photos(int count) {
        return IntStream.range(0, count).mapToObj(i -> "http://img/p" + i + ".png").collect(Collectors.toList());
    }

    /** Lets the screen lay out and finish its animations. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The cells on screen, row by row. */
    private List<View> cells() {
        settle();
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) cells.add(grid.getChildAt(i));
        cells.sort(Comparator.comparingInt(View::getTop).thenComparingInt(View::getLeft));
        return cells;
    }

    /** The cells on screen as the user reads them: "photo" for a photo, the add cell by its text. */
    private List<String> shown() {
        return cells().stream().map(c -> c instanceof TextView ? ((TextView) c).getText().toString() : "photo")
                .collect(Collectors.toList());
    }

    private static List<String> expected(int photos, boolean addCell) {
        List<String> cells = new ArrayList<>(Collections.nCopies(photos, "photo"));
        if (addCell) cells.add("+ 添加");
        return cells;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void loadingAnotherListShowsJustItsPhotos() {
        grid.loadData(photos(2));
        assertEquals(expected(2, true), shown());
        grid.loadData(photos(8));
        assertEquals(expected(8, false), shown());
        grid.loadData(null);
        assertEquals(expected(0, true), shown());
        assertEquals(List.of(), grid.getDataList());
    }

    @Test
    public void aPhotoDraggedDownARowKeepsTheOrderTheGridShows() {
        List<String> photos = photos(7);
        grid.loadData(photos);
        // Moving cells does not bind them again, so each cell goes on showing its first photo.
        List<View> bound = cells();
        float x = bound.get(0).getWidth() / 2f;
        float y = bound.get(0).getHeight() / 2f;
        // Held down, the first photo is picked up, then the finger takes it onto the cell below.
        touch(MotionEvent.ACTION_DOWN, x, y);
        settle();
        touch(MotionEvent.ACTION_MOVE, x, y + 10);
        touch(MotionEvent.ACTION_MOVE, x, bound.get(4).getTop() + 3 * y / 2);
        touch(MotionEvent.ACTION_UP, x, bound.get(4).getTop() + 3 * y / 2);
        List<String> order = cells().stream().filter(c -> !(c instanceof TextView))
                .map(c -> photos.get(bound.indexOf(c))).collect(Collectors.toList());
        assertEquals(List.of(photos.get(1), photos.get(2), photos.get(3), photos.get(4), photos.get(0), photos.get(5),
                photos.get(6)), order);
        assertEquals(order, grid.getDataList());
    }
}
