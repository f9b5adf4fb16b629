package vip.sunland.app.android.base;

import android.app.Application;
import android.content.Context;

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
}
