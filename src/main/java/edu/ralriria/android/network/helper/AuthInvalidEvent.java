package edu.ralriria.android.network.helper;

import edu.ralriria.android.utils.MainHandler;

/**
 * Tells the one registered listener that the login is no longer valid. The listener runs on the
 * main thread.
 */
public class AuthInvalidEvent {

    private static Runnable listener;

    public static void register(Runnable l) {
        listener = l;
    }

    public static void dispatch() {
        final Runnable l = listener;
        if (l != null) {
            MainHandler.get().post(l);
        }
    }
}
