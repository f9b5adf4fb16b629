/*
 * Stand-in for the Bugly crash-reporting service (native code and a cloud service, not runnable
 * here): reports go to logcat, tagged with the signed-in user id.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";
    private static volatile String userId;

    public static void initCrashReport(Context context) {
        Log.i(TAG, "crash reports of " + context.getPackageName() + " go to logcat");
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception (user " + userId + ")", throwable);
    }
}
