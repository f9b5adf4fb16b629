/*
 * Opens UpdateActivity with a ReleaseVersion extra for 376 and checks its buttons, back handling,
 * the mute switch and the result it sets. Each test reads views by id after idle(). The result
 * code is RESULT_OK when a forced update is declined and RESULT_CANCELED when an optional one is
 * put off. setUp clears the mute key so a record left by another test cannot show up.
 */
package edu.ralriria.android.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.manager.ConfigManager;
import edu.ralriria.android.pojo.Remind;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update prompt, optional or forced; its result tells the splash screen whether to end.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        ConfigManager.clearKey("key_upgrade_not_remind");
    }

    /**
     * Only required differs between the two tests, and versionId 376 is the value the mute record
     * must carry.
     */
    private static UpdateActivity open(boolean required) {
        ReleaseVersion version = new ReleaseVersion();
        version.versionId = 376;
        version.packageUrl = "/apk/app.apk";
        version.md5 = "00";
        version.required = required;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("version", version);
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs bindings and the slide-out animation that ends in finish().
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndNotNowClosesTheSplash() {
        UpdateActivity activity = open(true);
        // A forced update hides the close button and labels the not-now button as exit.
        assertEquals(View.GONE, activity.findViewById(R.id.close).getVisibility());
        TextView notNow = activity.findViewById(R.id.not_now);
        assertEquals("退出", notNow.getText().toString());

        // Back is ignored on a forced update: after idling, the activity is still not finishing.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());

        notNow.performClick();
        idle();
        // Declining a forced update ends with RESULT_OK, which tells the splash to close as well.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anOptionalUpdateCanBeMutedForThisVersionAndLetsTheSplashGoOn() {
        UpdateActivity activity = open(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close).getVisibility());

        // The switch writes the mute record at once, with no looper run needed, for version 376.
        activity.findViewById(R.id.main_switch).performClick();
        Remind remind = ConfigManager.getObject("key_upgrade_not_remind", Remind.class);
        assertTrue(remind.notRemind);
        assertEquals(376, remind.versionCode);

        activity.findViewById(R.id.not_now).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // An optional decline returns RESULT_CANCELED, so the splash goes on.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
