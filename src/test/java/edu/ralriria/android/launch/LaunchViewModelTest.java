/*
 * Drives LaunchViewModel against LaunchTestServer's stubbed endpoints and reads the one-shot
 * actions it posts for each splash step. Every test builds a fresh view model through launch(),
 * which starts the chain with continueCheck(). It then uses await() to run the main looper until
 * the action of interest has a value, because server answers arrive from background threads. setUp
 * resets the server, database and session, and removes the three config keys the chain reads, so a
 * flag set in one test cannot steer the next.
 */
package edu.ralriria.android.launch;

import static edu.ralriria.android.launch.LaunchTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.entity.table.UserToken;
import edu.ralriria.android.launch.viewmodel.LaunchViewModel;
import edu.ralriria.android.manager.ConfigManager;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.pojo.Remind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash checks in their order: version, feature intro, ad, saved session. The installed
 * version code is the manifest's 375.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchViewModelTest {

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        ConfigManager.clearKey("key_upgrade_not_remind");
        ConfigManager.clearKey("key_feature_375");
        ConfigManager.clearKey("key_adv");
    }

    /**
     * Only the version endpoint is stubbed. versionId is compared with the installed 375, and the
     * package URL and md5 are not asserted on in these tests.
     */
    private static void serveVersion(int versionId) {
        LaunchTestServer.ok("GET /home/app/version",
                "{\"versionId\":" + versionId + ",\"packageUrl\":\"/apk/app.apk\",\"md5\":\"00\"}");
    }

    /**
     * A new view model for each launch, so an action posted by an earlier launch in the same test
     * cannot satisfy the next await.
     */
    private static LaunchViewModel launch() {
        LaunchViewModel viewModel = new LaunchViewModel();
        viewModel.continueCheck();
        return viewModel;
    }

    @Test
    public void anUpdateIsOfferedOnlyForAStrictlyNewerVersion() {
        // 375 equals the installed code, so no update is offered. The chain runs on to the next
        // action, and the version action holds a failed result rather than staying null.
        serveVersion(375);
        LaunchViewModel same = launch();
        await(() -> same.getToNextAction().getValue() != null);
        assertFalse(same.getToVersionAction().getValue().isSucceed());

        // 376 is one above 375, so it is offered. The chain stops at the version action, which is
        // why this await waits on that action and not on the next one.
        serveVersion(376);
        LaunchViewModel newer = launch();
        await(() -> newer.getToVersionAction().getValue() != null);
        assertEquals(376, newer.getToVersionAction().getData().versionId);
        // The prompt ends the chain until the update screen answers.
        assertNull(newer.getToFeatureAction().getValue());
    }

    @Test
    public void notRemindSilencesOnlyTheVersionItWasSetFor() {
        // The mute record names version 376, so a server offering 376 yields an unsuccessful
        // version action.
        ConfigManager.setObject("key_upgrade_not_remind", new Remind(true, 376));
        serveVersion(376);
        LaunchViewModel silenced = launch();
        await(() -> silenced.getToVersionAction().getValue() != null);
        assertFalse(silenced.getToVersionAction().getValue().isSucceed());

        // 377 differs from the muted 376, so the prompt is offered again and the stale mute record
        // is removed from config, as the null read below checks.
        serveVersion(377);
        LaunchViewModel newer = launch();
        await(() -> newer.getToVersionAction().getValue() != null);
        assertTrue(newer.getToVersionAction().getValue().isSucceed());
        assertNull(ConfigManager.getObject("key_upgrade_not_remind", Remind.class));
    }

    @Test
    public void theFeatureIntroShowsOnceAndSkipsTheAd() {
        // Same version as installed, so the chain passes the version step. Setting the flag for
        // 375 asks for the intro.
        serveVersion(375);
        ConfigManager.setBooleanValue("key_feature_375", true);
        LaunchViewModel viewModel = launch();
        await(() -> viewModel.getToFeatureAction().getValue() != null);
        // Showing the intro answers the ad step with a failure and resets the 375 flag, so the
        // intro shows only once.
        assertTrue(viewModel.getToFeatureAction().getValue().isSucceed());
        assertFalse(viewModel.getToAdvAction().getValue().isSucceed());
        assertFalse(ConfigManager.getBooleanValue("key_feature_375", false));
    }

    @Test
    public void aCachedAdIsShownWhileItsFileExists() throws IOException {
        serveVersion(375);
        // The ad is found by the key stored under key_adv, used as a file name inside
        // PathConst.PATH_ADV. An empty file is enough for this test.
        File ad = new File(PathConst.PATH_ADV, "ad-key");
        ad.getParentFile().mkdirs();
        new FileOutputStream(ad).close();
        ConfigManager.setStringValue("key_adv", "ad-key");
        LaunchViewModel shown = launch();
        await(() -> shown.getToAdvAction().getValue() != null);
        assertEquals(ad.getPath(), shown.getToAdvAction().getData());

        // The same key is still in config, but with the file deleted the ad step answers with a
        // failure.
        ad.delete();
        LaunchViewModel gone = launch();
        await(() -> gone.getToAdvAction().getValue() != null);
        assertFalse(gone.getToAdvAction().getValue().isSucceed());
    }

    @Test
    public void aSavedSessionGoesHomeAndNoneGoesToLogin() {
        // No token is stored after startClean, so the session step fails, which is the route to
        // login.
        serveVersion(375);
        LaunchViewModel noSession = launch();
        await(() -> noSession.getToNextAction().getValue() != null);
        assertFalse(noSession.getToNextAction().getValue().isSucceed());

        UserToken token = new UserToken();
        token.accessToken = "t1";
        token.tokenType = "Bearer";
        token.refreshToken = "r1";
        // With a token stored, the launch fetches the user. The recorded request shows the header
        // built from tokenType and accessToken joined by a space.
        TokenManager.get().update(token);
        LaunchTestServer.ok("GET /home/user", "{\"id\":\"u1\",\"name\":\"张三\"}");
        LaunchViewModel saved = launch();
        await(() -> saved.getToNextAction().getValue() != null);
        assertTrue(saved.getToNextAction().getValue().isSucceed());
        assertEquals("Bearer t1", LaunchTestServer.requests("/home/user").get(0).getHeader("Authorization"));
    }
}
