package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.didi.drouter.api.DRouter;

import edu.ralriria.android.app.CheckApp;
import edu.ralriria.android.app.ui.PrivacyTermsActivity;
import edu.ralriria.android.arouter.provider.ProviderManager;
import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.ui.LaunchActivity;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.manager.UserManager;

import vip.sunland.android.main.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Path;
import java.time.Duration;

import standin.server.StandInServer;

/**
 * The app from its start, against the server stand-in and its seed: the privacy gate, the splash,
 * the update offer, login, and the router that joins them. (Its own Robolectric sandbox, through
 * the graphics mode, since the app reads its server's address once per sandbox.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private static final Duration WAIT = Duration.ofSeconds(10);
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(Path.of("stubs/server/seed.json"), 0);
        System.setProperty("app.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        MainDB.get().clearAllTables();
        TokenManager.get().clear();
        UserManager.get().clear();
    }

    @Test
    public void theTermsHoldTheAppUntilTheUserAgreesThenTheSplashTakesOver() {
        AppDriver app = new AppDriver().launch();
        assertTrue(app.top() instanceof PrivacyTermsActivity);
        assertFalse(CheckApp.getApp().isUserAgreed());

        app.tap("同意").untilOnTop(LaunchActivity.class, WAIT);
        assertTrue(app.top().getIntent().getBooleanExtra("from_agreed", false));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("privacy_terms", Context.MODE_PRIVATE)
                .getBoolean("accept", false));

        // Once agreed, the launcher opens the splash itself.
        app.untilOnTop(UpdateActivity.class, WAIT).launch();
        assertTrue(app.started() instanceof LaunchActivity);
        assertFalse(app.started().getIntent().getBooleanExtra("from_agreed", false));
    }

    @Test
    public void aSeededAgentLeavesTheUpdateForLaterLogsInAndIsSentHome() {
        AppDriver app = new AppDriver().launch();
        app.tap("同意").untilOnTop(LaunchActivity.class, WAIT)
                .until(WAIT, () -> !(app.top() instanceof LaunchActivity));
        assertTrue(app.top() instanceof UpdateActivity);

        app.tap("暂不更新").untilOnTop(LoginActivity.class, WAIT);
        app.type(R.id.account, "zhangwei").type(R.id.password, "123456")
                .tap("我已阅读并同意《隐私政策》和《用户使用协议》").tap("登录")
                .untilOnTop(MainActivity.class, WAIT);
        assertEquals("张伟", UserManager.get().getUser().name);
    }

    @Test
    public void theRouterOpensItsRoutesAndFindsTheProviders() {
        Context context = RuntimeEnvironment.getApplication();
        DRouter.build("/launch/login").start(context);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        assertNotNull(ProviderManager.getLaunchProvider());
        assertNotNull(ProviderManager.getPublicProvider());
        assertNotNull(ProviderManager.getMainProvider());
    }
}
