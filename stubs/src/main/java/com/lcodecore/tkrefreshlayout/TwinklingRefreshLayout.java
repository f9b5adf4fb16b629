// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (the library is not served): a frame
// around one scrolling child. Pulling down at the child's top starts a refresh, pulling up at its
// bottom starts a load-more; a spinner shows at that edge until the matching finish call.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows a plain ProgressBar at the pulled edge, unlike the library, which draws its own header and
 * footer views that setHeaderView and setBottomView can replace. finishRefreshing and
 * finishLoadmore here just hide that spinner at once.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableOverScroll = true;
    private boolean refreshing;
    private boolean loadingMore;
    private ProgressBar header;
    private ProgressBar footer;

    private final int touchSlop;
    /** How far a pull must travel, in pixels, to start a refresh or a load-more. */
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public boolean getEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    /** Starts a refresh as a pull would; ignored while refresh is disabled or already running. */
    public void startRefresh() {
        if (!enableRefresh || refreshing) return;
        refreshing = true;
        header = showSpinner(header, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!enableLoadMore || loadingMore || refreshing) return;
        loadingMore = true;
        footer = showSpinner(footer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (footer != null) footer.setVisibility(GONE);
    }

    private ProgressBar showSpinner(ProgressBar spinner, int gravity) {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            int size = triggerDistance / 2;
            LayoutParams params = new LayoutParams(size, size, gravity);
            params.topMargin = params.bottomMargin = size / 2;
            addView(spinner, params);
        }
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
        return spinner;
    }

    /** The scrolling child: the first one that is not a spinner. */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a pull past an end of the child is taken; other moves scroll the child.
                if (dy > touchSlop && enableRefresh && !target.canScrollVertically(-1)
                        || -dy > touchSlop && enableLoadMore && !target.canScrollVertically(1)) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (enableOverScroll) target.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0);
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= triggerDistance) startRefresh();
                    else if (-dy >= triggerDistance) startLoadMore();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
