// Stand-in for MPAndroidChart (not served): the easing curve the app passes to a chart's
// animateY.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    private Easing() {
    }

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Starts slowly and speeds up: 1 - cos(t * pi / 2). */
    public static final EasingFunction EaseInSine = input -> (float) (1d - Math.cos(input * Math.PI / 2d));
}
