package vip.sunland.app.android;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.manager.UserManager;

import vip.sunland.android.main.ui.MainActivity;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.time.Duration;

import standin.server.StandInServer;

/**
 * An agent at the app's start, for the tests of the jobs: one server stand-in per Robolectric
 * sandbox (the app reads its address once per sandbox), its store loaded afresh from the seed
 * before each sign-in.
 */
public final class Agent {

    public static final Duration WAIT = Duration.ofSeconds(30);
    private static StandInServer server;

    private Agent() {}

    /** The server stand-in of this sandbox, started on first use. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(Path.of("stubs/server/seed.json"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("app.base_url", server.baseUrl());
        }
        return server;
    }

    /** Signed out, with the store as seeded. */
    public static void fresh() {
        AppDriver.closeLast();
        try {
            server().reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Each run's clock starts again from boot here, while the sandbox keeps the picker's last
        // click time from the run before, which would hold its next opening back.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        MainDB.get().clearAllTables();
        TokenManager.get().clear();
        UserManager.get().clear();
    }

    /**
     * From the launcher icon to the home screen as a user gets there: accepts the terms, leaves the
     * update for later and logs in with that seeded account.
     */
    public static AppDriver home(String account, String password) {
        fresh();
        AppDriver app = new AppDriver().launch();
        app.tap("同意").untilOnTop(UpdateActivity.class, WAIT).tap("暂不更新").untilOnTop(LoginActivity.class, WAIT)
                .pump(Duration.ofSeconds(1));
        app.type(R.id.account, account).type(R.id.password, password)
                .tap("我已阅读并同意《隐私政策》和《用户使用协议》").tap("登录")
                .untilOnTop(MainActivity.class, WAIT);
        return app.pump(Duration.ofMillis(500));
    }

    /** The seeded agent with every ability. */
    public static AppDriver home() {
        return home("zhangwei", "123456");
    }
}
