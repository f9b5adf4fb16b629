/*
 * Drives the app under Robolectric from a cold launch, one scenario per test. An AppDriver
 * launches or resumes activities, taps views by text or id, types into fields, and waits, with
 * Agent.WAIT as the limit, until a given activity is on top or a condition holds. The login tests
 * pass the terms screen, then UpdateActivity, then LoginActivity, in that order. Checks then read
 * state directly through CheckApp, UserManager, TokenManager, shared preferences and the latest
 * toast.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.didi.drouter.api.DRouter;

import edu.ralriria.android.app.CheckApp;
import edu.ralriria.android.app.ui.PrivacyTermsActivity;
import edu.ralriria.android.arouter.provider.ProviderManager;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.ui.LaunchActivity;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.network.exception.HttpAuthError;
import edu.ralriria.android.network.exception.HttpError;
import edu.ralriria.android.utils.StringUtils;

import vip.sunland.android.main.ui.MainActivity;
import vip.sunland.android.main.ui.UserCenterActivity;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/**
 * The app from its start, against the server stand-in and its seed: the privacy gate, the splash,
 * the update offer, login, and the router that joins them. (Native graphics, like the other tests
 * that sign in: their sandbox shares Agent's server stand-in, since the app reads its address once.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * One limit shared with Agent, so every wait here gives up after the same duration.
     */
    private static final Duration WAIT = Agent.WAIT;

    @Before
    public void signedOut() {
        // Runs before each test, so no scenario builds on state left by another.
        Agent.fresh();
    }

    @Test
    public void theTermsHoldTheAppUntilTheUserAgreesThenTheSplashTakesOver() {
        AppDriver app = new AppDriver().launch();
        // A first launch stops at the terms screen, and the app records no agreement yet.
        assertTrue(app.top() instanceof PrivacyTermsActivity);
        assertFalse(CheckApp.getApp().isUserAgreed());

        app.tap("同意").untilOnTop(LaunchActivity.class, WAIT);
        // The launcher reached from the terms screen carries from_agreed=true; the relaunch below
        // checks that it is then absent.
        assertTrue(app.top().getIntent().getBooleanExtra("from_agreed", false));
        // Agreement persists in the privacy_terms preferences under "accept", which lets the next
        // launch skip the terms.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("privacy_terms", Context.MODE_PRIVATE)
                .getBoolean("accept", false));

        // Once agreed, the launcher opens the splash itself.
        app.untilOnTop(UpdateActivity.class, WAIT).launch();
        // After agreement, a relaunch starts LaunchActivity directly rather than the terms screen.
        assertTrue(app.started() instanceof LaunchActivity);
        assertFalse(app.started().getIntent().getBooleanExtra("from_agreed", false));
    }

    @Test
    public void aSeededAgentLeavesTheUpdateForLaterLogsInAndIsSentHome() {
        AppDriver app = new AppDriver().launch();
        // Waiting for any activity other than LaunchActivity, then asserting UpdateActivity, shows
        // the splash leads straight to the update offer.
        app.tap("同意").untilOnTop(LaunchActivity.class, WAIT)
                .until(WAIT, () -> !(app.top() instanceof LaunchActivity));
        assertTrue(app.top() instanceof UpdateActivity);

        // A user reads the screen before typing (the login screen closes the older ones after 600 ms).
        app.tap("暂不更新").untilOnTop(LoginActivity.class, WAIT).pump(Duration.ofSeconds(1));
        app.type(R.id.account, "zhangwei").type(R.id.password, "123456")
                .tap("我已阅读并同意《隐私政策》和《用户使用协议》").tap("登录")
                .untilOnTop(MainActivity.class, WAIT);
        // The name is read from the user that login stored in UserManager, so it checks that the
        // account data reached the app.
        assertEquals("张伟", UserManager.get().getUser().name);
    }

    @Test
    public void anAgentChangesThePasswordFromTheUserCentreAndLogsInWithIt() {
        AppDriver app = new AppDriver().launch();
        app.tap("同意").untilOnTop(UpdateActivity.class, WAIT).tap("暂不更新").untilOnTop(LoginActivity.class, WAIT)
                .pump(Duration.ofSeconds(1));
        app.type(R.id.account, "lina").type(R.id.password, "654321")
                .tap("我已阅读并同意《隐私政策》和《用户使用协议》").tap("登录")
                .untilOnTop(MainActivity.class, WAIT);
        app.pump(Duration.ofMillis(500)).tap(vip.sunland.android.main.R.id.avatar_iv)
                .untilOnTop(UserCenterActivity.class, WAIT).tap("修改密码").pump(Duration.ofMillis(300));
        // The same new password goes into both new-password fields, and the 修改成功 toast marks the
        // change as accepted.
        app.type(R.id.password_old, "654321").type(R.id.password_new, "abc12345")
                .type(R.id.password_again, "abc12345").tap("确定")
                .until(WAIT, () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Login goes straight through TokenManager with the password hashed by
        // StringUtils.encryptMD5. The new password yields a result, while the old one now fails
        // with an HttpError carrying the server's message.
        assertNotNull(TokenManager.get().login("lina", StringUtils.encryptMD5("abc12345")).blockingGet());
        assertEquals("账号或密码错误", assertThrows(HttpError.class,
                () -> TokenManager.get().login("lina", StringUtils.encryptMD5("654321")).blockingGet()).getMessage());
    }

    @Test
    public void anExpiredLoginThatNoCallerHandlesLeadsToTheLoginScreen() {
        AppDriver app = Agent.home();
        // Hands RxJava's global error handler an HttpAuthError wrapped as
        // OnErrorNotImplementedException, the form an unhandled subscription error takes. The app
        // must turn it into the login screen and the expiry toast.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(new HttpAuthError()));
        app.untilOnTop(LoginActivity.class, WAIT);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRouterOpensItsRoutesAndFindsTheProviders() {
        Context context = RuntimeEnvironment.getApplication();
        // DRouter resolves /launch/login, and the resulting intent is read from Robolectric's
        // record of started activities.
        DRouter.build("/launch/login").start(context);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // Each lookup must return an instance, showing the router registered all three providers.
        assertNotNull(ProviderManager.getLaunchProvider());
        assertNotNull(ProviderManager.getPublicProvider());
        assertNotNull(ProviderManager.getMainProvider());
    }
}
