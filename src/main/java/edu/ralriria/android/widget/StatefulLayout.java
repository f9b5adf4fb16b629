/*
 * toNormal, toLoading, toEmpty, toError and toNetwork all go through toState, which does nothing
 * if the state is unchanged. Otherwise it hides every overlay and shows, inflating when needed,
 * the one for the new state. The normal state only hides overlays, so the layout's own children
 * show again. When the layout is enabled, the error and network overlays and performClick report
 * clicks to Callback.onRetryClick.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.common.R;

/**
 * Container that swaps between Normal, Loading, Empty, Error and Network states.
 *
 * Each state view is inflated on first use, added to this container and toggled between
 * visible and invisible on later state changes.
 */
public class StatefulLayout extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_NETWORK = 4;

    @LayoutRes
    public static final int EMPTY_ID = R.layout.layout_state_empty;
    @LayoutRes
    public static final int LOADING_ID = R.layout.layout_state_loading;
    @LayoutRes
    public static final int ERROR_ID = R.layout.layout_state_error;
    @LayoutRes
    public static final int NET_ID = R.layout.layout_state_network;

    /**
     * Read once from android:enabled, defaulting to true; it decides whether inflated overlays
     * take clicks and whether retry clicks are bound.
     */
    private boolean enabled;
    /**
     * Starts as normal, so a first toNormal() call does nothing.
     */
    private int curState = STATE_NORMAL;

    private View emptyView;
    private View loadingView;
    private View errorView;
    private View netView;

    public StatefulLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatefulLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StatefulLayout);
        enabled = ta.getBoolean(R.styleable.StatefulLayout_android_enabled, true);
        ta.recycle();
    }

    public void toNormal() {
        toState(STATE_NORMAL);
    }

    public void toEmpty() {
        toState(STATE_EMPTY);
    }

    public void toLoading() {
        toState(STATE_LOADING);
    }

    public void toError() {
        toState(STATE_ERROR);
    }

    public void toError(String msg) {
        toState(STATE_ERROR, msg);
    }

    public void toNetwork() {
        toState(STATE_NETWORK);
    }

    private void toState(int newState) {
        toState(newState, null);
    }

    private void toState(int newState, String msg) {
        // Because of this early return, calling toError with a new message while already in the
        // error state keeps the old text.
        if(newState == curState)return;
        curState = newState;

        // All overlays are hidden first, so at most one is visible after the switch.
        hide(emptyView);
        hide(loadingView);
        hide(errorView);
        hide(netView);

        switch (newState) {
            case STATE_LOADING:
                if (loadingView == null) {
                    loadingView = inflate(LOADING_ID);
                }
                loadingView.setVisibility(VISIBLE);
                break;
            case STATE_EMPTY:
                if (emptyView == null) {
                    emptyView = inflate(EMPTY_ID);
                }
                emptyView.setVisibility(VISIBLE);
                break;
            case STATE_ERROR:
                if (errorView == null) {
                    errorView = inflate(ERROR_ID);
                    bindCallback(errorView);
                }
                // An empty or null message keeps the text already in the error view, whether from
                // the layout or from an earlier message.
                if(!TextUtils.isEmpty(msg)) {
                    TextView textView = errorView.findViewById(R.id.state_error_text);
                    textView.setText(msg);
                }
                errorView.setVisibility(VISIBLE);
                break;
            case STATE_NETWORK:
                if (netView == null) {
                    netView = inflate(NET_ID);
                    bindCallback(netView);
                }
                netView.setVisibility(VISIBLE);
                break;
            // The normal state lands here: with every overlay hidden, the content underneath
            // shows.
            default:
                break;
        }
    }

    private void hide(View view) {
        if (view != null) {
            // INVISIBLE keeps the overlay in the layout while making it unseen.
            view.setVisibility(INVISIBLE);
        }
    }

    private View inflate(@LayoutRes int id) {
        // Passing this container supplies the layout params without attaching; addView then puts
        // the overlay after the existing children, so it draws above them.
        View view = LayoutInflater.from(getContext()).inflate(id, this, false);
        this.addView(view);
        if (enabled) {
            // A clickable overlay consumes touches, so the content underneath does not get them.
            view.setClickable(true);
        }
        return view;
    }

    private void bindCallback(View view) {
        // When disabled, overlays get no click listener and no retry is reported.
        if (!enabled) return;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onRetryClick(StatefulLayout.this);
                }
            }
        });
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        // A set callback takes the click as a retry and reports it handled; otherwise the default
        // click handling runs.
        if (callback != null) {
            callback.onRetryClick(StatefulLayout.this);
            return true;
        }
        return super.performClick();
    }

    /**
     * Receives the layout whose error or network overlay, or the layout itself, was clicked.
     */
    public interface Callback {
        void onRetryClick(StatefulLayout layout);
    }
}
