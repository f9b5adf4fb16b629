/*
 * Shows a full-width drop-down below an anchor view. create builds a transparent full-size
 * FrameLayout root holding the subclass's content, show sizes the popup to the space below the
 * anchor and drops it down, and animIn slides the content in from above while the root fades to a
 * dim tint. A dismiss request goes through the intercepter, which starts animOut and returns
 * false; the window is closed at the end of that animation with forceDismiss, then the optional
 * DismissListener is told. Each show builds a new view tree and popup, replacing the fields.
 */
package edu.ralriria.android.base;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;

import edu.ralriria.android.widget.SimplePopWindow;

public abstract class BasePopWindow {
    /**
     * Black with alpha 0x2f out of 0xff, about 18 percent opaque, the dim the root fades to behind
     * the content.
     */
    private final int darkBackgroundColor = 0x2f000000;
    private final Context context;

    public BasePopWindow(Context context) {
        this.context = context;
    }

    final protected Context getContext() {
        return context;
    }

    /**
     * The root is passed for context, but create adds the returned view itself; a view that
     * already has a parent would make addView throw.
     */
    protected abstract View onCreateView(LayoutInflater inflater, FrameLayout rootView);

    private FrameLayout rootView;
    private View contentView;
    private SimplePopWindow popWindow;

    final protected void dismiss() {
        // Needs show to have run first, since popWindow is only set by create.
        popWindow.dismiss();
    }

    @CallSuper
    public void show(View attach) {
        create();
        // The height must be set before the popup is shown so it fills exactly the space below the
        // anchor.
        adapterApiV24ForShowAsDropDown(popWindow, attach, 0);
        popWindow.show(attach);
        animIn();
    }

    private void create() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        // Tapping the dim area dismisses through the same animated path as any other dismiss.
        rootView.setOnClickListener(v -> popWindow.dismiss());
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = onCreateView(inflater, rootView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Content without its own params fills the width and wraps its height.
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        rootView.addView(contentView, layoutParams);

        popWindow = SimplePopWindow.create(context)
                .enableOutsideTouchableDismiss(true)
                .setView(rootView)
                .size(MATCH_PARENT, MATCH_PARENT)
                .setAnimationStyle(0)
                .setDismissIntercepter(() -> {
                    // Starts the slide-out; the real close happens when that animation ends.
                    animOut();
                    return false;
                })
                .build();
    }

    private void animIn() {
        // Heights are 0 before layout, so the start offset waits for the first global layout; the
        // listener removes itself so it runs only once per show.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Moving up by its own height hides the content above its resting place; for
                // example a 300 px view starts at -300 and slides to 0 in 180 ms.
                contentView.setTranslationY(-contentView.getHeight());
                contentView.clearAnimation();

                ArgbEvaluator colorEvaluator = new ArgbEvaluator();
                contentView.clearAnimation();
                contentView.animate()
                        .setDuration(180)
                        .translationY(0)
                        .setUpdateListener(animation -> {
                            // The animated value goes from 0 to 1, so at 0.5 the root is halfway
                            // between transparent and the dim color.
                            float fraction = (float) animation.getAnimatedValue();
                            int color = (int) colorEvaluator.evaluate(fraction, Color.TRANSPARENT, darkBackgroundColor);
                            rootView.setBackgroundColor(color);
                        }).start();

            }
        });
    }

    private void animOut() {
        // Starts from the resting place so the slide always covers the full height.
        contentView.setTranslationY(0);
        contentView.clearAnimation();
        ArgbEvaluator colorEvaluator = new ArgbEvaluator();
        contentView.animate()
                .setDuration(180)
                .translationY(-contentView.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Closes the window only after the slide-out finishes, then notifies the
                        // listener.
                        popWindow.forceDismiss();
                        if (listener != null)
                            listener.onDismiss();
                    }
                })
                .setUpdateListener(animation -> {
                    float fraction = (float) animation.getAnimatedValue();
                    // Same fraction as the in-animation but with the colors reversed, fading the
                    // dim back to transparent.
                    int color = (int) colorEvaluator.evaluate(fraction, darkBackgroundColor, Color.TRANSPARENT);
                    rootView.setBackgroundColor(color);
                }).start();
    }

    /**
     * The popup height is the space from the anchor's visible bottom to the screen bottom plus the
     * absolute offset; with a real height of 2400, an anchor bottom of 600 and offset 0 it is
     * 1800.
     */
    private void adapterApiV24ForShowAsDropDown(PopupWindow popWindow, View anchorView, int offsetY) {
        if (popWindow == null) return;
        if (anchorView == null) return;
        Rect frame = new Rect();
        anchorView.getGlobalVisibleRect(frame);
        int windowsRealMinAvailableHeight;
        // With a navigation bar counted as shown, the display metrics height is used instead of
        // the full real height.
        if (isShowNavBar()) {
            windowsRealMinAvailableHeight = anchorView.getResources().getDisplayMetrics().heightPixels - frame.bottom + Math.abs(offsetY);
        } else {
            windowsRealMinAvailableHeight = getRealHeight() - frame.bottom + Math.abs(offsetY);
        }
        popWindow.setHeight(windowsRealMinAvailableHeight);
        popWindow.showAsDropDown(anchorView, 0, offsetY);
    }

    /**
     * Treats any gap between the decor view's visible frame and the real height minus the status
     * bar as a shown navigation bar; with real height 2400, status bar 100 and a visible frame of
     * 2170, 2170 differs from 2300, giving true. A context that is not an Activity gives false.
     */
    private boolean isShowNavBar() {
        if (context == null) return false;
        Rect rect = new Rect();
        try {
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int activityHeight = rect.height();
        int visibleHeight = getRealHeight() - getStatusBarHeight();
        return activityHeight != visibleHeight;
    }

    private int getRealHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns 0 when there is no window manager or display.
        if (wm == null) return 0;
        Display display = wm.getDefaultDisplay();
        if (display == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    private int getStatusBarHeight() {
        // Reads the status bar height from the system's own dimension resources.
        int id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return Resources.getSystem().getDimensionPixelSize(id);
    }

    /**
     * Called after the slide-out animation ends, not when dismiss is first requested.
     */
    private DismissListener listener;

    public void setDismissListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
