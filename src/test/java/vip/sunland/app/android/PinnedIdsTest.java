package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first commit's classes were compiled against fixed resource ids (its R$<type>.java files);
 * the build must give R the same numbers, and the resource table must answer them.
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    @Test
    public void rKeepsTheFirstCommitsIds() {
        assertEquals(2131034162, edu.ralriria.android.launch.R.color.colorAccent);
        assertEquals(0x7f050038, vip.sunland.android.main.R.color.colorPrimary);
        assertEquals(2131492940, vip.sunland.android.main.R.layout.activity_main);

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("colorAccent", context.getResources().getResourceEntryName(0x7f050032));
        assertEquals("activity_main", context.getResources().getResourceEntryName(2131492940));
    }
}
