/*
 * Exercises the user centre and the screens reached from it, checking what the screens show and
 * what the server store or endpoints report afterwards. It also holds the static helpers that
 * ToolsJobsTest imports. tapShown waits until a target is shown and tappable before tapping it.
 * page waits for a web view's loaded URL and fetches that page's source over HTTP. find walks the
 * view tree for the first view of a given type. Punch-in tests set location system properties
 * through punchAt, and the @After method clears them after each test.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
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

/** The user centre and its items, signed in as zhangwei against the seed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreJobsTest {

    /**
     * One wait bound for the whole class, taken from the agent driver.
     */
    private static final Duration WAIT = Agent.WAIT;

    @After
    public void nowhere() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    /**
     * Each test using this opens the user centre from the signed-in home through the avatar and
     * waits until it is on top.
     */
    private static AppDriver userCentre() {
        return Agent.home().tap("头像").untilOnTop(UserCenterActivity.class, WAIT);
    }

    /** Taps the text once it shows and takes taps (a tap waits for what it taps). */
    static AppDriver tapShown(AppDriver app, String text) {
        // The condition is checked again on every poll, so a view that appears late or is enabled
        // later still gets tapped.
        return app.until(WAIT, () -> takesTaps(AppDriver.find(app.screen(), text))).tap(text);
    }

    /** Taps the view with the id once it shows and takes taps. */
    static AppDriver tapShown(AppDriver app, int id) {
        // The id overload looks the view up on the current screen, and a null result keeps the
        // wait polling.
        return app.until(WAIT, () -> takesTaps(app.screen().findViewById(id))).tap(id);
    }

    private static boolean takesTaps(View view) {
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // No view, a hidden view or a disabled one all count as not yet tappable.
        return view != null && view.isShown() && view.isEnabled();
    }

    /** The text of the web page on screen once it is loaded, as the server stand-in serves it at the address loaded. */
    static String page(AppDriver app) throws IOException {
        // Polls until a web view exists on screen and its shadow has recorded a loaded URL, since
        // before that there is nothing to fetch.
        app.until(WAIT, () -> {
            WebView web = find(app.screen(), WebView.class);
            return web != null && shadowOf(web).getLastLoadedUrl() != null;
        });
        String url = shadowOf(find(app.screen(), WebView.class)).getLastLoadedUrl();
        // Fetches the page again from the loaded URL rather than reading the web view, and decodes
        // it as UTF-8 so the Chinese titles compare exactly.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Searches depth-first in pre-order: the view itself is tested first, then each child subtree
     * in index order, so the first match in layout order wins. Returns null if nothing in the tree
     * matches.
     */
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
    public void theUserCentreOpensItsPagesChecksTheVersionAndLogsOut() throws IOException {
        AppDriver app = userCentre();
        // The years-of-service text shows the profile has loaded before any item is tapped.
        app.until(WAIT, () -> app.describe().contains("从业年限：6"));

        tapShown(app, "隐私政策").untilOnTop(WebViewActivity.class, WAIT);
        assertTrue(page(app).contains("<title>隐私政策</title>"));
        tapShown(app.back().untilOnTop(UserCenterActivity.class, WAIT), "用户使用协议").untilOnTop(WebViewActivity.class, WAIT);
        assertTrue(page(app).contains("<title>用户使用协议</title>"));
        tapShown(app.back().untilOnTop(UserCenterActivity.class, WAIT), "ICP备案信息").untilOnTop(WebViewActivity.class, WAIT);
        // The record page is checked for a phrase in its body rather than for a title.
        assertTrue(page(app).contains("备案查询"));

        tapShown(app.back().untilOnTop(UserCenterActivity.class, WAIT), "检查更新").untilOnTop(UpdateActivity.class, WAIT);
        // The not_now button dismisses the update prompt and returns to the user centre.
        tapShown(app, edu.ralriria.android.launch.R.id.not_now).untilOnTop(UserCenterActivity.class, WAIT);
        // The chat token is read before logging out, because the check below reuses it after the
        // app has dropped its session.
        String token = TokenManager.get().getChatToken();
        tapShown(tapShown(app, "退出登录"), "确定").untilOnTop(LoginActivity.class, WAIT);
        // The session is over on the server.
        HttpURLConnection user = (HttpURLConnection) new URL(Agent.server().baseUrl() + "home/user").openConnection();
        user.setRequestProperty("Authorization", "Bearer " + token);
        // The old token must now be refused by home/user with 401.
        assertEquals(401, user.getResponseCode());
    }

    @Test
    public void theAgentEditsTheProfile() {
        AppDriver app = tapShown(userCentre(), "张伟X").untilOnTop(UserProfileActivity.class, WAIT);
        // Tapping the years field opens an input dialog, and its field is awaited before typing.
        tapShown(app, R.id.career_year_tv).until(WAIT, () -> app.screen().findViewById(R.id.input_et) != null);
        tapShown(app.type(R.id.input_et, "8"), "确定");
        tapShown(app.until(WAIT, () -> app.screen().findViewById(R.id.brief_introduction_et) != null)
                .type(R.id.brief_introduction_et, "城东商铺租售顾问"), "保存").untilOnTop(UserCenterActivity.class, WAIT);

        // The store row for user 1001 must hold both edits, with the years stored as a string.
        app.until(WAIT, () -> {
            JsonObject profile = Agent.server().store().get("profiles", "1001");
            return "8".equals(profile.get("yearOfService").getAsString()) && "城东商铺租售顾问".equals(profile.get("remark").getAsString());
        });
        // The centre must then show the new years, which proves it reloaded the profile.
        app.until(WAIT, () -> app.describe().contains("从业年限：8"));
    }

    /**
     * Sets the position before the punch list opens. The list counts as ready once the event's
     * title shows.
     */
    private static AppDriver punchAt(String lat, String lng) {
        System.setProperty("location.lat", lat);
        System.setProperty("location.lng", lng);
        AppDriver app = tapShown(userCentre(), "活动打卡").untilOnTop(PunchListActivity.class, WAIT);
        return app.until(WAIT, () -> app.describe().contains("万象城临街商铺开盘踩盘"));
    }

    @Test
    public void theAgentPunchesInAtTheEventAndTheListShowsIt() {
        AppDriver app = punchAt("22.8241", "108.3851");
        // One signed-in mark comes from the seed data before any punch.
        app.until(WAIT, () -> count(app.describe(), "已签到") == 1);

        tapShown(app, "万象城临街商铺开盘踩盘").untilOnTop(PunchInMapActivity.class, WAIT).allow()
                .until(WAIT, () -> ((TextView) app.screen().findViewById(R.id.punch)).getText().toString().endsWith("点击签到"));
        // After the tap, exactly one punch row for this event and user must exist.
        tapShown(app, R.id.punch).untilOnTop(PunchListActivity.class, WAIT).until(WAIT, () -> punches().size() == 1);

        // Reopening the list from the centre must now show two signed-in marks.
        tapShown(app.back().untilOnTop(UserCenterActivity.class, WAIT), "活动打卡").untilOnTop(PunchListActivity.class, WAIT)
                .until(WAIT, () -> count(app.describe(), "已签到") == 2);
    }

    @Test
    public void punchInIsHeldBackOutsideTheEventsScope() {
        // 南宁站, some 6.5 km from the event's 500 m circle.
        AppDriver app = punchAt("22.8322", "108.3202");
        // Out of range, the button shows the go-to-location text and is disabled.
        tapShown(app, "万象城临街商铺开盘踩盘").untilOnTop(PunchInMapActivity.class, WAIT).allow()
                .until(WAIT, () -> "请前往指定位置签到".contentEquals(((TextView) app.screen().findViewById(R.id.punch)).getText())
                        && !app.screen().findViewById(R.id.punch).isEnabled());
        // No punch row may be written while the button is held back.
        assertTrue(punches().isEmpty());
    }

    private static List<JsonObject> punches() {
        // Keeps only rows for activity 70201 and user 1001, comparing both as strings.
        return Agent.server().store().find("punches", p -> p.get("activityId").getAsString().equals("70201")
                && p.get("userId").getAsString().equals("1001"));
    }

    private static int count(String text, String part) {
        // Splitting with limit -1 keeps trailing empty strings, so the piece count is one more
        // than the number of occurrences even when the text ends with part. For example,
        // "a已签到b已签到" splits into three pieces, giving 2.
        return text.split(part, -1).length - 1;
    }
}
