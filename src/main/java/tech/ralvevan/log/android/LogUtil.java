package tech.ralvevan.log.android;

import android.util.Log;

/**
 * Logcat output for debuggable builds only. The message is a format string when args are given.
 */
public class LogUtil {

    private LogUtil() {}

    public static void v(String tag, String msg, Object... args) {
        if (Utils.isDebuggable()) Log.v(tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        if (Utils.isDebuggable()) Log.d(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        if (Utils.isDebuggable()) Log.w(tag, format(msg, args));
    }

    static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}
