/*
 * Drives LaunchActivity with Robolectric against LaunchTestServer's version endpoint. setUp clears
 * the no-remind and feature-375 flags so no earlier test changes what the splash does. launch()
 * builds the activity and advances the main looper by 500 ms. One test checks that a newer,
 * required version opens UpdateActivity and that its OK result finishes the splash. The other
 * checks that the feature pager holds LaunchViewModel's next action until the action on its last
 * page is clicked.
 */
package edu.ralriria.android.launch;

import static edu.ralriria.android.launch.LaunchTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.launch.ui.LaunchActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.launch.viewmodel.LaunchViewModel;
import edu.ralriria.android.manager.ConfigManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The splash screen acting on its checks: the update prompt and the feature intro.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        ConfigManager.clearKey("key_upgrade_not_remind");
        ConfigManager.clearKey("key_feature_375");
    }

    /**
     * Starts the splash and lets its 500 ms delay pass.
     */
    private static LaunchActivity launch() {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Advances the main looper clock so work the splash posted with a delay of up to 500 ms
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    @Test
    public void aNewerVersionOpensTheUpdateWhoseOkEndsTheSplash() {
        LaunchTestServer.ok("GET /home/app/version",
                "{\"versionId\":376,\"packageUrl\":\"/apk/app.apk\",\"md5\":\"00\",\"required\":true}");
        LaunchActivity splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent update = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(376, ((ReleaseVersion) update.getSerializableExtra("version")).versionId);

        // Feeding RESULT_OK back to the splash is enough to make it finish.
        shadow.receiveResult(update, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theFeatureIntroHoldsTheSplashUntilItsLastPageGoesOn() {
        // Version 375 together with key_feature_375 set to true leads the splash to show the
        // feature pager and not the update.
        LaunchTestServer.ok("GET /home/app/version", "{\"versionId\":375,\"packageUrl\":\"/apk/app.apk\",\"md5\":\"00\"}");
        ConfigManager.setBooleanValue("key_feature_375", true);
        LaunchActivity splash = launch();
        // The same ViewModelProvider owner returns the instance the activity itself uses.
        LaunchViewModel viewModel = new ViewModelProvider(splash).get(LaunchViewModel.class);
        await(() -> splash.findViewById(R.id.view_pager) != null);
        // While the intro is on screen, no next action has been posted.
        assertNull(viewModel.getToNextAction().getValue());

        ViewPager pages = splash.findViewById(R.id.view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        // Runs the pending main-looper work so the last page is in place before its action is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        clickVisibleAction(pages);
        await(() -> viewModel.getToNextAction().getValue() != null);
    }

    /**
     * Only the last page shows the action; the pager keeps its neighbour too.
     */
    private static void clickVisibleAction(ViewPager pages) {
        // Children may include the neighbouring page, so the visible action is searched for and
        // not assumed to be the first.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View action = pages.getChildAt(i).findViewById(R.id.action);
            if (action.getVisibility() == View.VISIBLE) {
                action.performClick();
                return;
            }
        }
        // Fails the test when no child shows the action, so the test cannot pass without a click
        // having happened.
        throw new AssertionError("no page shows the action");
    }
}
