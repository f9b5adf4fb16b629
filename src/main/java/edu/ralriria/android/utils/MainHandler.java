/*
 * Offers one shared Handler on the main looper for posting work to the UI thread, and a check for
 * whether the caller is already on that thread.
 */
package edu.ralriria.android.utils;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    private static final MainHandler INSTANCE = new MainHandler();

    public static MainHandler get() {
        return INSTANCE;
    }

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
