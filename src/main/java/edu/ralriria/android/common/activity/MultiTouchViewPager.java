package edu.ralriria.android.common.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the picture preview, whose pages zoom with two fingers. A pinch that ends while
 * the pager tracks a drag makes ViewPager throw "pointerIndex out of range"; the event is dropped
 * instead.
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public MultiTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
