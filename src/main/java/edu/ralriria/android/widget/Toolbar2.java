/*
 * Extends the support Toolbar so that the title sits centred across the whole toolbar width, not
 * just in the space left after the navigation and menu views. Each measure pass first resets the
 * title start margin to 0 and lets the base class measure. It then compares the summed child
 * widths, padding and title margins with the measured width, and when they differ it computes a
 * new start margin from the title's width and the widths of the views before it. getTitleView and
 * getNavigationView find child views by matching the current title text or navigation icon, and
 * cache the first match.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class Toolbar2 extends Toolbar {

    /**
     * Cached on the first successful lookup and never searched again afterwards.
     */
    private ImageView navigationView;
    private TextView titleTextView;

    public Toolbar2(Context context) {
        super(context);
    }

    public Toolbar2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resets the margin so the base measure, and the width sum below, are not skewed by the
        // centring offset from the previous pass.
        setTitleMarginStart(0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int totalW = getPaddingLeft() + getPaddingRight() + getTitleMarginStart() + getTitleMarginEnd();
        for (int i = 0; i < getChildCount(); i++) {
            totalW += getChildAt(i).getMeasuredWidth();
        }
        // When padding, margins and child widths add up exactly to the toolbar width, the margin
        // is left at 0.
        if (totalW == getMeasuredWidth()) return;
        centerTitleView(true);
    }

    /**
     * Children before the title add to leftTotalW and children after it to rightTotalW. The title
     * is the TextView whose text equals getTitle(). If no such view exists, nothing changes.
     */
    private void centerTitleView(boolean toParent) {
        TextView titleView = null;
        int leftTotalW = 0, rightTotalW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView && TextUtils.equals(((TextView) getChildAt(i)).getText(), getTitle())) {
                titleView = (TextView) getChildAt(i);
            } else {
                if (titleView == null)
                    leftTotalW += getChildAt(i).getMeasuredWidth();
                else
                    rightTotalW += getChildAt(i).getMeasuredWidth();
            }
        }

        if (titleView != null) {
            int startMargin;
            if (!toParent)
                startMargin = (getMeasuredWidth() - leftTotalW - rightTotalW - titleView.getMeasuredWidth()) / 2;
            else {
                // Example: width 1080, title 200 and a 144-wide view before it gives (1080 - 200)
                // / 2 - 144 = 296.
                startMargin = (getMeasuredWidth() - titleView.getMeasuredWidth()) / 2;
                startMargin -= leftTotalW;
            }
            // setTitleMargin also sets the top, end and bottom title margins to 0.
            if (getTitleMarginStart() != startMargin) setTitleMargin(startMargin, 0, 0, 0);
        }
    }

    public TextView getTitleView() {
        if (titleTextView != null) return titleTextView;

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView && TextUtils.equals(((TextView) getChildAt(i)).getText(), getTitle())) {
                titleTextView = (TextView) getChildAt(i);
                break;
            }
        }

        return titleTextView;
    }

    public ImageView getNavigationView() {
        if (navigationView != null) return navigationView;

        for (int i = 0; i < getChildCount(); i++) {
            // Matches the drawable by reference, so it must be the same instance that
            // getNavigationIcon() returns.
            if (getChildAt(i) instanceof ImageView && ((ImageView) getChildAt(i)).getDrawable() == getNavigationIcon()) {
                navigationView = (ImageView) getChildAt(i);
                break;
            }
        }

        return navigationView;
    }
}
