package edu.ralriria.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow built through a Builder. A dismiss intercepter may hold back dismiss(), for example
 * to run an exit animation first; forceDismiss then closes the window.
 */
public class SimplePopWindow extends PopupWindow {

    /**
     * Returns true to let the window close now, false to keep it open.
     */
    public interface DismissIntercepter {
        boolean onDismiss();
    }

    private DismissIntercepter intercepter;

    private SimplePopWindow(Context context) {
        super(context);
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * Outside taps and the back key come here too.
     */
    @Override
    public void dismiss() {
        if (intercepter != null && !intercepter.onDismiss()) return;
        super.dismiss();
    }

    public void forceDismiss() {
        super.dismiss();
    }

    public static class Builder {
        private final SimplePopWindow window;

        Builder(Context context) {
            window = new SimplePopWindow(context);
        }

        /**
         * Outside taps reach the window only with a background set, so a transparent one is
         * used.
         */
        public Builder enableOutsideTouchableDismiss(boolean enable) {
            window.setFocusable(enable);
            window.setOutsideTouchable(enable);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return this;
        }

        public Builder setView(View view) {
            window.setContentView(view);
            return this;
        }

        public Builder size(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            window.setAnimationStyle(animationStyle);
            return this;
        }

        public Builder setDismissIntercepter(DismissIntercepter intercepter) {
            window.intercepter = intercepter;
            return this;
        }

        public SimplePopWindow build() {
            return window;
        }
    }
}
