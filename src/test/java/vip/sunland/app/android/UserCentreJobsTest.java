package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import edu.ralriria.android.common.activity.WebViewActivity;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.manager.TokenManager;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.PunchInMapActivity;
import vip.sunland.android.main.ui.PunchListActivity;
import vip.sunland.android.main.ui.UserCenterActivity;
import vip.sunland.android.main.ui.UserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** The user centre and its items (jobs 71–73), signed in as zhangwei against the seed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreJobsTest {

    private static final Duration WAIT = Agent.WAIT;

    @After
    public void nowhere() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    private static AppDriver userCentre() {
        return Agent.home().tap("头像").untilOnTop(UserCenterActivity.class, WAIT).pump(Duration.ofSeconds(1));
    }

    /** The text of the web page on screen, as the server stand-in serves it at the address loaded. */
    static String page(AppDriver app) throws IOException {
        String url = shadowOf(find(app.screen(), WebView.class)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void job71TheUserCentreOpensItsPagesChecksTheVersionAndLogsOut() throws IOException {
        AppDriver app = userCentre();
        assertTrue(app.describe().contains("从业年限：6"));

        app.tap("隐私政策").untilOnTop(WebViewActivity.class, WAIT).pump(Duration.ofMillis(300));
        assertTrue(page(app).contains("<title>隐私政策</title>"));
        app.back().untilOnTop(UserCenterActivity.class, WAIT).tap("用户使用协议").untilOnTop(WebViewActivity.class, WAIT);
        assertTrue(page(app).contains("<title>用户使用协议</title>"));
        app.back().untilOnTop(UserCenterActivity.class, WAIT).tap("ICP备案信息").untilOnTop(WebViewActivity.class, WAIT);
        assertTrue(page(app).contains("备案查询"));

        app.back().untilOnTop(UserCenterActivity.class, WAIT).tap("检查更新").untilOnTop(UpdateActivity.class, WAIT)
                .pump(Duration.ofMillis(500)).tap(edu.ralriria.android.launch.R.id.not_now).untilOnTop(UserCenterActivity.class, WAIT);
        String token = TokenManager.get().getChatToken();
        app.tap("退出登录").pump(Duration.ofMillis(300)).tap("确定").untilOnTop(LoginActivity.class, WAIT);
        // The session is over on the server.
        HttpURLConnection user = (HttpURLConnection) new URL(Agent.server().baseUrl() + "home/user").openConnection();
        user.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, user.getResponseCode());
    }

    @Test
    public void job72TheAgentEditsTheProfile() {
        AppDriver app = userCentre().tap("张伟X").untilOnTop(UserProfileActivity.class, WAIT).pump(Duration.ofMillis(500));
        app.tap(R.id.career_year_tv).pump(Duration.ofMillis(300)).type(R.id.input_et, "8").tap("确定")
                .type(R.id.brief_introduction_et, "城东商铺租售顾问").pump(Duration.ofMillis(300)).tap("保存")
                .untilOnTop(UserCenterActivity.class, WAIT);

        JsonObject profile = Agent.server().store().get("profiles", "1001");
        assertEquals("8", profile.get("yearOfService").getAsString());
        assertEquals("城东商铺租售顾问", profile.get("remark").getAsString());
        app.until(WAIT, () -> app.describe().contains("从业年限：8"));
    }

    private static AppDriver punchAt(String lat, String lng) {
        System.setProperty("location.lat", lat);
        System.setProperty("location.lng", lng);
        AppDriver app = userCentre().tap("活动打卡").untilOnTop(PunchListActivity.class, WAIT);
        return app.until(WAIT, () -> app.describe().contains("万象城临街商铺开盘踩盘"));
    }

    @Test
    public void job73TheAgentPunchesInAtTheEventAndTheListShowsIt() {
        AppDriver app = punchAt("22.8241", "108.3851");
        assertEquals(1, count(app.describe(), "已签到"));

        app.tap("万象城临街商铺开盘踩盘").untilOnTop(PunchInMapActivity.class, WAIT).pump(Duration.ofSeconds(1)).allow()
                .until(WAIT, () -> ((TextView) app.screen().findViewById(R.id.punch)).getText().toString().endsWith("点击签到"));
        app.tap(R.id.punch).untilOnTop(PunchListActivity.class, WAIT);
        List<JsonObject> punches = Agent.server().store().find("punches",
                p -> p.get("activityId").getAsString().equals("70201") && p.get("userId").getAsString().equals("1001"));
        assertEquals(1, punches.size());

        app.back().untilOnTop(UserCenterActivity.class, WAIT).tap("活动打卡").untilOnTop(PunchListActivity.class, WAIT)
                .until(WAIT, () -> count(app.describe(), "已签到") == 2);
    }

    @Test
    public void punchInIsHeldBackOutsideTheEventsScope() {
        // 南宁站, some 6.5 km from the event's 500 m circle.
        AppDriver app = punchAt("22.8322", "108.3202");
        app.tap("万象城临街商铺开盘踩盘").untilOnTop(PunchInMapActivity.class, WAIT).pump(Duration.ofSeconds(1)).allow()
                .until(WAIT, () -> "请前往指定位置签到".contentEquals(((TextView) app.screen().findViewById(R.id.punch)).getText()));
        assertFalse(app.screen().findViewById(R.id.punch).isEnabled());
        app.tap(R.id.punch).pump(Duration.ofSeconds(1));
        assertTrue(Agent.server().store().find("punches", p -> p.get("activityId").getAsString().equals("70201")
                && p.get("userId").getAsString().equals("1001")).isEmpty());
    }

    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }
}
