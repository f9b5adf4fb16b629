/*
 * Keeps one process-wide JIGUANG instance that holds a single registered JListener, and starts the
 * verification and push SDKs together from an Application, with both debug modes following
 * BuildConfig.DEBUG.
 */
package tech.ralvevan.lib.jverification;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

public class JIGUANG {

    static final JIGUANG INSTANCE = new JIGUANG();
    JListener listener;

    private JIGUANG() {}

    public static void register(JListener listener) {
        // Each call replaces any earlier listener.
        INSTANCE.listener = listener;
    }

    public static void init(Application application) {
        JVerificationInterface.init(application);
        JVerificationInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(application);
        JPushInterface.setLatestNotificationNumber(application, Integer.MAX_VALUE);
    }
}
