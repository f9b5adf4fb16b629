/*
 * Tests BaseTitleActivity on Robolectric through TitleActivity, a minimal subclass whose content
 * is a bare View and whose overlay flag comes from the launching intent. Each test builds a fully
 * set-up activity with start, then checks one thing: where the content sits under the bars and
 * that the toolbar is drawn above it, that the navigation arrow finishes the activity, or that
 * repeated showLoading calls reuse one tip dialog until hideLoading. setUp hands Utils the
 * application before any activity is built.
 */
package edu.ralriria.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import edu.ralriria.android.common.R;
import edu.ralriria.android.qmui.QMUITipDialog;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.Toolbar2;
import tech.ralvevan.log.android.Utils;

@RunWith(RobolectricTestRunner.class)
public class BaseTitleActivityTest {

    /**
     * Public and static so Robolectric can create it by reflection with no enclosing test
     * instance.
     */
    public static class TitleActivity extends BaseTitleActivity {
        View content;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            content = new View(this);
            // The third argument is the "overlay" extra. The test below shows that false gives the
            // content a top margin equal to the bar heights, and true gives it none.
            setContentView(content, null, getIntent().getBooleanExtra("overlay", false));
        }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static TitleActivity start(boolean overlay) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleActivity.class);
        // setup() runs create, start, postCreate, resume and visible, so onCreate has already
        // filled content by the time the activity is returned.
        return Robolectric.buildActivity(TitleActivity.class, intent.putExtra("overlay", overlay)).setup().get();
    }

    @Test
    public void contentStartsBelowTheBarsUnlessOverlaidAndTheToolbarIsDrawnOnTop() {
        TitleActivity activity = start(false);
        // Status bar height plus the action bar dimension, truncated to int, is the top margin
        // expected when the content is not overlaid.
        int barsHeight = (int) (ViewKnife.getStatusHeight() + ViewKnife.getDimen(R.dimen.actionBarHeight));
        assertEquals(barsHeight, ((FrameLayout.LayoutParams) activity.content.getLayoutParams()).topMargin);

        ViewGroup frame = (ViewGroup) activity.content.getParent();
        Toolbar2 toolbar = activity.getToolbar();
        // Being the frame's last child means the toolbar is drawn after the content, and so above
        // it.
        assertSame(toolbar, frame.getChildAt(frame.getChildCount() - 1));
        // A title set through the support action bar appears on Toolbar2, which shows that the
        // toolbar is installed as the action bar.
        activity.getSupportActionBar().setTitle("客户");
        assertEquals("客户", toolbar.getTitle());

        assertEquals(0, ((FrameLayout.LayoutParams) start(true).content.getLayoutParams()).topMargin);
    }

    @Test
    public void theToolbarArrowGoesBack() {
        TitleActivity activity = start(false);
        Toolbar2 toolbar = activity.getToolbar();
        toolbar.getNavigationView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneLoadingDialogAtATime() {
        TitleActivity activity = start(false);
        activity.showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QMUITipDialog);
        activity.showLoading("提交中");
        // The second call, now with a message, leaves the latest dialog unchanged, so no new
        // dialog was created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        activity.hideLoading();
        assertFalse(dialog.isShowing());
    }
}
