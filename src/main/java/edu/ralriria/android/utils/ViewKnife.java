/*
 * Static helpers for the app's resources, dp-to-pixel conversion, text measurement, status-bar
 * appearance and screen size. Resource lookups go through the app Context, while screen metrics
 * come from the system Resources.
 */
package edu.ralriria.android.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import tech.ralvevan.log.android.Utils;

public class ViewKnife {

    public static Resources getResources() {
        return Utils.getContext().getResources();
    }

    public static int getColor(@ColorRes int id) {
        // Resolves the color against the app theme, so theme attributes inside color resources are
        // applied.
        return Utils.getContext().getResources().getColor(id, Utils.getContext().getTheme());
    }

    public static float getDimen(@DimenRes int id) {
        return Utils.getContext().getResources().getDimension(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return Utils.getContext().getResources().getDrawable(id, Utils.getContext().getTheme());
    }

    public static int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 45dp gives
        // 123.75 + 0.5, which becomes 124.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float calcTextSuitBaseY(RectF rect, Paint textPaint) {
        // Gives the baseline that centers text vertically in rect. For top 0, height 100, ascent
        // -30 and descent 8, it returns 50 - (-22 / 2) = 61.
        return rect.top + rect.height() / 2f - (textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent) / 2f;
    }

    public static float getTextHeight(Paint textPaint) {
        // With ascent -30 and descent 8, this returns 30 - 8 = 22, which is the ascent height
        // minus the descent.
        return -textPaint.ascent() - textPaint.descent();
    }


    /**
     * 通知栏透明
     */
    public static void transStatusBar(@NonNull Window window) {
        View view = window.getDecorView();
        if (view != null) {
            // The fullscreen-layout and stable flags let content draw behind the status bar, and
            // the status bar is then made transparent over it.
            view.setSystemUiVisibility(
                    view.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setStatusBarColor(window, Color.TRANSPARENT);
    }

    /**
     * 设置通知栏颜色
     */
    public static void setStatusBarColor(@NonNull Window window, int color) {
        window.setStatusBarColor(color);
    }

    /**
     * 通知栏文字变深色
     */
    public static void lightStatusBar(@NonNull Window window) {
        View view = window.getDecorView();
        if (view != null) {
            int vis = view.getSystemUiVisibility();
            // Setting the light-status-bar flag switches the status-bar text and icons to a dark
            // color.
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(vis);
        }
    }

    /**
     * 通知栏文字变浅色
     */
    public static void offLightStatusBar(@NonNull Window window) {
        View view = window.getDecorView();
        if (view != null) {
            int vis = view.getSystemUiVisibility();
            // Clearing that flag restores light status-bar text and icons, and leaves the other
            // visibility bits unchanged.
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(vis);
        }
    }

    public static int getStatusHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension and returns 0 when the resource is
        // missing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
            if (result > 0) {
                return result;
            }
        }
        return result;
    }

    /**
     * 获取屏幕宽度
     *
     * @return px
     */
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return px
     */
    public static int getScreenHeight() {
        int screenHeight = getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    public static DisplayMetrics getDisplayMetrics() {
        // Uses the system Resources instead of the app Context, so these metrics ignore any
        // app-level configuration overrides.
        return Resources.getSystem().getDisplayMetrics();
    }
}
