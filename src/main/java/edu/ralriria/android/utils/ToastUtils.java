/*
 * Shows toasts through one reused ToastCompat. Calls from any thread are moved onto the main
 * thread first, and then the shared toast's text and duration are replaced.
 */
package edu.ralriria.android.utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import me.drakeet.support.toast.ToastCompat;

import tech.ralvevan.log.android.Utils;

public class ToastUtils {

    /**
     * The shared toast is read and written only inside showInternal, which always runs on the main
     * thread.
     */
    private static ToastCompat sToast;
    private static boolean isJumpWhenMore;

    public static void shortToast(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void shortToast(@StringRes int id) {
        toast(id, Toast.LENGTH_SHORT);
    }

    /**
     * A String with no arguments resolves to the CharSequence overload and is not formatted. With
     * arguments, the text must be a valid format string, since a lone "%" makes String.format
     * throw.
     */
    public static void shortToast(String text, Object... args) {
        toast(text, Toast.LENGTH_SHORT, args);
    }

    public static void longToast(String text, Object... args) {
        toast(text, Toast.LENGTH_LONG, args);
    }

    private static void toast(@StringRes int stringRes, int duration) {
        CharSequence text = Utils.getContext().getResources().getText(stringRes);
        toast(text.toString(), duration);
    }

    private static void toast(String text, int duration, Object... args) {
        String toastText = String.format(text, args);
        toast(toastText, duration);
    }

    @SuppressLint("ShowToast")
    private static void toast(CharSequence text, int duration) {
        // Toasts must be shown on the main thread, so calls from other threads are posted there.
        if (MainHandler.isMainThread()) {
            showInternal(text, duration);
        } else {
            MainHandler.get().post(() -> showInternal(text, duration));
        }
    }

    private static void showInternal(CharSequence text, int duration) {
        // When this flag is set, the old toast is cancelled and a new one is created instead of
        // being reused.
        if (isJumpWhenMore) {
            cancelToast();
        }
        // The toast is created lazily with empty text, and its message text size is set to 16 just
        // once, at creation.
        if (sToast == null) {
            sToast = ToastCompat.makeText(Utils.getContext(), "", duration);

            View view = sToast.getView();
            if (view != null) {
                TextView message = view.findViewById(android.R.id.message);
                message.setTextSize(16);
            }
        }
        sToast.setText(text);
        sToast.setDuration(duration);
        sToast.show();
    }

    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            // Nulling the field makes the next show create a fresh toast.
            sToast = null;
        }
    }
}
