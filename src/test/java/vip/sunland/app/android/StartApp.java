package vip.sunland.app.android;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final Duration WAIT = Duration.ofSeconds(20);
    private static StandInServer server;
    private int shot;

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

        app.tap("同意").untilOnTop(type("edu.ralriria.android.launch.ui.LaunchActivity"), WAIT);
        show(app);

        app.until(WAIT, () -> !type("edu.ralriria.android.launch.ui.LaunchActivity").isInstance(app.top()));
        show(app);
        if (type("edu.ralriria.android.launch.ui.UpdateActivity").isInstance(app.top())) {
            app.tap("暂不更新").until(WAIT, () -> type("edu.ralriria.android.launch.ui.LoginActivity")
                    .isInstance(app.top()));
            show(app);
        }

        app.type(id("account"), "zhangwei").type(id("password"), "123456");
        app.tap(agreeText());
        show(app);
        app.tap("登录");
        try {
            app.until(WAIT, () -> !type("edu.ralriria.android.launch.ui.LoginActivity").isInstance(app.top()));
            show(app);
        } catch (AssertionError e) {
            System.out.println("== " + e.getMessage());
        }
    }

    private void show(AppDriver app) throws Exception {
        app.pump(Duration.ofMillis(300));
        File png = app.screenshot(new File("target/screens",
                String.format("%02d-%s.png", ++shot, app.top().getClass().getSimpleName())));
        System.out.println("== " + app.describe() + "  -> " + png);
    }

    private static String agreeText() {
        return "我已阅读并同意《隐私政策》和《用户使用协议》";
    }

    private static int id(String name) {
        return edu.ralriria.android.launch.R.id.class.getName().isEmpty() ? 0
                : org.robolectric.RuntimeEnvironment.getApplication().getResources()
                        .getIdentifier(name, "id", "vip.sunland.app.android");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }
}
