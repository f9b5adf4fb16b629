/*
 * Exercises LoginActivity through its view binding, with LaunchTestServer answering the login,
 * one-key, user and binding endpoints. Each successful path is followed until the device-binding
 * check, observed through the activity-scoped BindDeviceViewModel. The test then reads the session
 * kept by TokenManager and UserManager. Failure paths are checked through the latest toast and
 * through the absence of recorded requests. setUp stubs the binding list as empty in every test so
 * the check after login has an answer, and tearDown removes the phone property the one-key test
 * sets.
 */
package edu.ralriria.android.launch;

import static edu.ralriria.android.launch.LaunchTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import edu.ralriria.android.common.activity.WebViewActivity;
import edu.ralriria.android.constant.NetConst;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.launch.ui.fragment.BindDeviceViewModel;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.manager.UserManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Account and password login, one-key login through the carrier stand-in, and the terms links.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Login data. The token manager is expected to expose it as tokenType and accessToken joined,
     * "Bearer t1".
     */
    private static final String TOKEN = "{\"id\":1,\"accessToken\":\"t1\",\"tokenType\":\"Bearer\",\"refreshToken\":\"r1\"}";
    /**
     * User data with id u1, which reads back as userId.
     */
    private static final String USER = "{\"id\":\"u1\",\"name\":\"张三\"}";

    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() {
        LaunchTestServer.startClean();
        LaunchTestServer.ok("GET /home/binding/list/Binding", "[]");
        // setup() drives the activity to resumed, so its views and listeners are ready before a
        // test types into them.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // If the phone property were left behind, the one-key test without a SIM would find a
        // number.
        System.clearProperty("jverify.phone");
    }

    /**
     * A login ends in the device-binding check, which then leads on.
     */
    private void awaitBindingChecked() {
        // The activity-scoped instance. await returns once its bind status holds any value,
        // whether success or failure.
        LiveData<?> status = new ViewModelProvider(activity).get(BindDeviceViewModel.class).getBindStatus();
        await(() -> status.getValue() != null);
    }

    private void typeAndLogin(String account, String password) {
        activity.binding.account.setText(account);
        activity.binding.password.setText(password);
        activity.binding.login.performClick();
    }

    @Test
    public void loginWaitsForBothFieldsAndTheTickedTerms() {
        // The button enables only once both fields have text; the terms box plays no part in
        // enabling it.
        assertFalse(activity.binding.login.isEnabled());
        activity.binding.account.setText("agent");
        assertFalse(activity.binding.login.isEnabled());
        activity.binding.password.setText("abc123");
        assertTrue(activity.binding.login.isEnabled());

        // With the terms box unticked, the click shows a toast and sends nothing. Idling one
        // second lets the toast post.
        activity.binding.login.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
        assertTrue(LaunchTestServer.requests("/home/login").isEmpty());
    }

    @Test
    public void loginSendsThePasswordsMd5AndKeepsTheTokenAndUser() {
        LaunchTestServer.ok("POST /home/login", TOKEN);
        LaunchTestServer.ok("GET /home/user", USER);
        // Every login path ticks the terms box first, because an unticked box stops the click, as
        // the first test shows.
        activity.binding.agreeCb.setChecked(true);
        typeAndLogin("agent", "abc123");

        awaitBindingChecked();
        // The body must hold the account as typed and the password only as its MD5 hex digest,
        // never in plain text.
        String body = LaunchTestServer.requests("/home/login").get(0).getBody().readUtf8();
        assertTrue(body, body.contains("\"account\":\"agent\""));
        assertTrue(body, body.contains("\"password\":\"e9a5b934db6905019371cfe0d9a9ede8\""));
        assertEquals("Bearer t1", TokenManager.get().getAccessToken());
        assertEquals("u1", UserManager.get().getUser().userId);
    }

    @Test
    public void aLoginScreenRecreatedAfterTheLoginKeepsTheNewSession() {
        LaunchTestServer.ok("POST /home/login", TOKEN);
        LaunchTestServer.ok("GET /home/user", USER);
        activity.binding.agreeCb.setChecked(true);
        typeAndLogin("agent", "abc123");
        awaitBindingChecked();

        // Recreating the screen must not clear the managers. The session is read straight after,
        // with no waiting.
        controller.recreate();
        assertEquals("Bearer t1", TokenManager.get().getAccessToken());
        assertEquals("u1", UserManager.get().getUser().userId);
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        // The server refuses with its message. The toast must show that exact text, and no token
        // is stored, so it reads as an empty string.
        LaunchTestServer.fail("POST /home/login", "账号或密码错误");
        activity.binding.agreeCb.setChecked(true);
        typeAndLogin("agent", "wrong1");

        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", TokenManager.get().getAccessToken());
    }

    @Test
    public void oneKeyLoginHandsTheCarriersTokenToTheServer() {
        // Sets the phone number the one-key flow picks up. With the read-phone-state permission
        // granted, the click leads to the server call.
        System.setProperty("jverify.phone", "13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LaunchTestServer.ok("POST /home/login/onekey", TOKEN);
        LaunchTestServer.ok("GET /home/user", USER);
        activity.binding.agreeCb.setChecked(true);
        activity.binding.loginOneKey.performClick();

        awaitBindingChecked();
        RecordedRequest request = LaunchTestServer.requests("/home/login/onekey").get(0);
        // The body carries only the login token, which is the phone number with a JV- prefix.
        assertEquals("{\"loginToken\":\"JV-13800000000\"}", request.getBody().readUtf8());
        assertEquals("Bearer t1", TokenManager.get().getAccessToken());
    }

    @Test
    public void oneKeyLoginWithoutASimSaysSo() {
        // The permission is granted but no phone property is set, so the flow shows the no-SIM
        // toast and never calls the server.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.binding.agreeCb.setChecked(true);
        activity.binding.loginOneKey.performClick();

        await(() -> "无法登录，未检测到sim卡或当前网络环境不支持认证".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LaunchTestServer.requests("/home/login/onekey").isEmpty());
    }

    @Test
    public void thePrivacyLinkOpensThePolicyInTheWebScreen() {
        // The terms text is a Spanned with clickable links, and the first link must cover the
        // privacy policy title.
        Spanned terms = (Spanned) activity.binding.agreeCb.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", terms.subSequence(terms.getSpanStart(links[0]), terms.getSpanEnd(links[0])).toString());
        links[0].onClick(activity.binding.agreeCb);

        // The click starts WebViewActivity. Building that activity from the same intent shows the
        // URL its WebView loads, which must be the privacy page passed through NetConst.web.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView page = findWebView(web.getWindow().getDecorView());
        assertEquals(NetConst.web("https://www.app.example/h5/privacy.html"), shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree for the first WebView. Returns null if the tree has
     * none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
