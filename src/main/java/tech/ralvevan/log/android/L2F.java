/*
 * Writes each log line to logcat right away and queues the file append on one shared single-thread
 * executor. The only shared state is the folder, which init sets and write reads. Lines logged
 * before a successful init, or after one that failed, reach logcat only. The d, i, w and e methods
 * format through LogUtil.format and differ only in the logcat priority and the level letter that
 * goes into the file line.
 */
package tech.ralvevan.log.android;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Log to file: every line goes to logcat and, once {@link #init} has named a folder, is appended to
 * that day's file there (yyyyMMdd.log) on a single background thread, so lines keep their order.
 */
public class L2F {

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();
    /**
     * Volatile so that a folder set by init on one thread is seen by callers logging on other
     * threads; null turns file output off.
     */
    private static volatile File dir;

    private L2F() {}

    public static void init(Context context, String path) {
        File folder = new File(path);
        // An existing folder, or one just created, is accepted; otherwise dir keeps whatever it
        // held before.
        if (folder.isDirectory() || folder.mkdirs()) {
            dir = folder;
        } else {
            Log.w("L2F", "init: can not use " + path + " for " + context.getPackageName());
        }
    }

    public static void d(String tag, String msg, Object... args) {
        write(Log.DEBUG, "D", tag, LogUtil.format(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        write(Log.INFO, "I", tag, LogUtil.format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        write(Log.WARN, "W", tag, LogUtil.format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        write(Log.ERROR, "E", tag, LogUtil.format(msg, args));
    }

    private static void write(int priority, String level, String tag, String msg) {
        Log.println(priority, tag, msg);
        // Read once into a local so that the queued task uses this folder even if init changes dir
        // later.
        final File folder = dir;
        if (folder == null) return;
        // Captured on the caller's thread, so the file name and timestamp reflect when the line
        // was logged, not when it was written; a line logged at 23:59:59.999 but written after
        // midnight still goes to the earlier day's file.
        final Date now = new Date();
        WRITER.execute(() -> {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
            // Opened in append mode and closed for every line; an IOException is only reported to
            // logcat, and that line is lost.
            try (Writer out = new FileWriter(new File(folder, day + ".log"), true)) {
                out.write(time + " " + level + "/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                Log.w("L2F", "write: " + e.getMessage());
            }
        });
    }
}
