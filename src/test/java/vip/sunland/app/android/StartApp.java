package vip.sunland.app.android;

import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.ui.LaunchActivity;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;

import standin.server.StandInServer;

/**
 * The app's start, run as a user runs it (not part of the test suite):
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * It starts the server stand-in with stubs/server/seed.json, starts the app from its manifest (the
 * Application, then the launcher), accepts the privacy terms, leaves the optional update for later,
 * logs in with a seeded account and prints each screen it reaches, saving a PNG of each under
 * target/screens/. Then it takes the steps of -Dsteps, separated by ";" (see AppDriver.step): a
 * visible text to tap, "#name" to tap the view with that id name, "id:text" to type the text into
 * the view with that id name, "back", "wait" (two seconds), "allow" (answers the system's
 * permission dialog), "js:object.method(arg,…)" / "js:file" (the web page on screen calls the app's
 * bridge / its file input asks for a file), "view:Class data" (a link or a tapped notification),
 * or one of the other steps AppDriver.step takes.
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="项目;wait;back"</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = Device.Microphone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final Duration WAIT = Duration.ofSeconds(20);
    private static StandInServer server;
    private int shot;
    private int toasts;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(Path.of(System.getProperty("seed", "stubs/server/seed.json")), 0);
        System.setProperty("app.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().launch();
        show(app);

        app.tap("同意").untilOnTop(LaunchActivity.class, WAIT);
        show(app);

        app.until(WAIT, () -> !(app.top() instanceof LaunchActivity));
        show(app);
        if (app.top() instanceof UpdateActivity) {
            app.tap("暂不更新").untilOnTop(LoginActivity.class, WAIT);
            show(app);
        }

        // A user reads the screen before typing (the login screen closes the older ones after 600 ms).
        app.pump(Duration.ofSeconds(1)).type(R.id.account, "zhangwei").type(R.id.password, "123456");
        app.tap("我已阅读并同意《隐私政策》和《用户使用协议》");
        show(app);
        app.tap("登录").until(WAIT, () -> !(app.top() instanceof LoginActivity) || !app.requestedIsBuilt());
        if (app.requestedIsBuilt()) {
            show(app);
        } else {
            System.out.println("== " + app.requested() + " is not in the build yet");
        }
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("-- " + step);
            app.step(step.trim());
            app.pump(Duration.ofSeconds(1));
            show(app);
        }
    }

    private void show(AppDriver app) throws Exception {
        app.pump(Duration.ofMillis(300));
        if (app.top() == null) {
            System.out.println("== (no screen: the app has closed)");
            return;
        }
        File png = app.screenshot(new File("target/screens",
                String.format("%02d-%s.png", ++shot, app.top().getClass().getSimpleName())));
        System.out.println("== " + app.describe() + "  -> " + png);
        int toasts = ShadowToast.shownToastCount();
        if (toasts > this.toasts) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        this.toasts = toasts;
    }

}
