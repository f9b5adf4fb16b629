package edu.ralriria.android.common.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.widget.CatchViewPager;

/**
 * ViewPager of the picture preview, whose pages zoom with two fingers: a CatchViewPager.
 */
public class MultiTouchViewPager extends CatchViewPager {

    public MultiTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public MultiTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
