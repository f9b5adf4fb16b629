/*
 * Caps the height a FrameLayout can take by rewriting the height MeasureSpec before FrameLayout
 * measures its children; setMaxHeight stores the cap and asks for a new layout pass.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FrameLayout that wraps its content but never grows taller than the max height (pixels; 0 means
 * no limit).
 */
public class MaxHeightFrameLayout extends FrameLayout {

    private int maxHeight;

    public MaxHeightFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // An UNSPECIFIED spec or one above the cap is replaced: EXACTLY stays EXACTLY at the
            // cap, anything else becomes AT_MOST the cap; e.g. AT_MOST 900 with a cap of 600
            // becomes AT_MOST 600, while AT_MOST 400 is left as it is.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
