/*
 * Stand-in for JVerification, the carrier one-key login SDK (not served by any registry). The
 * phone number of this device's SIM is the setting "jverify.phone" (a system property); without
 * it there is no SIM and verification is unavailable. A login hands out the token "JV-" + number,
 * which the server stand-in exchanges for a session, operator "CM".
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class JVerificationInterface {

    private static final int CODE_LOGIN_SUCCESS = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String OPERATOR = "CM";

    private static volatile boolean debug;
    private static volatile JVerifyUIConfig uiConfig;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /**
     * True when a SIM number is set.
     */
    public static boolean checkVerifyEnable(Context context) {
        return !TextUtils.isEmpty(simNumber());
    }

    /**
     * Answers on the main thread after the call returns, as the SDK does once its page closes.
     * The page is not shown here, so autoFinish has nothing to close.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        String phone = simNumber();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(phone)) {
                listener.onResult(CODE_LOGIN_FAILED, "未检测到sim卡", null);
            } else {
                listener.onResult(CODE_LOGIN_SUCCESS, "JV-" + phone, OPERATOR);
            }
        });
    }

    private static String simNumber() {
        return System.getProperty("jverify.phone");
    }
}
