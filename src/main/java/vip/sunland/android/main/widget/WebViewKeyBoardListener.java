package vip.sunland.android.main.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the input of a web page above the soft keyboard. With a translucent status bar the window
 * does not resize for the keyboard, so the content view is shrunk to the visible part of the
 * window while the keyboard is up and given back its full height when it goes.
 */
public class WebViewKeyBoardListener {

    private final View content;
    private final ViewGroup.LayoutParams params;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WebViewKeyBoardListener(activity);
    }

    private WebViewKeyBoardListener(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        // More than a quarter of the screen hidden means the keyboard is up.
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            params.height = usableHeightNow;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        content.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
