/*
 * Stand-in for the JPush SDK (a cloud push service, not reachable here): it keeps the settings the
 * app gives it; no push ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static volatile boolean debug;
    private static volatile String alias;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) Log.d(TAG, "init " + context.getPackageName());
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
        if (debug) Log.d(TAG, "latest notifications kept: " + maxNum);
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
        if (debug) Log.d(TAG, "alias " + value + " (" + sequence + ")");
    }
}
