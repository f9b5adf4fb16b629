package vip.sunland.app.android.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's Application: keeps the one instance for code that has no context at hand.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    /**
     * Screens opened from the application itself (a push tapped, see MainProvider) start in a task
     * of their own, as Android requires of a context that is no activity.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
