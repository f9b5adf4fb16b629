/*
 * Holds the Application as a static context set by init, and reports whether the app is debuggable
 * from its manifest flags, caching that answer once a lookup succeeds. init must run before
 * isDebuggable, which dereferences CONTEXT.
 */
package tech.ralvevan.log.android;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class Utils {

    private static Context CONTEXT;
    private static Boolean DEBUG;

    public static void init(Application app) {
        CONTEXT = app;
    }

    public static Context getContext() {
        return CONTEXT;
    }

    public static boolean isDebuggable() {
        if (DEBUG != null) {
            return DEBUG;
        }
        if (TextUtils.isEmpty(CONTEXT.getPackageName())) {
            // This false is not cached, so the check repeats on the next call.
            return false;
        }
        try {
            PackageManager pm = CONTEXT.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(CONTEXT.getPackageName(), 0);
            return DEBUG = (ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails; this value is not cached either, so the
        // lookup is retried on the next call.
        return BuildConfig.DEBUG;
    }
}
