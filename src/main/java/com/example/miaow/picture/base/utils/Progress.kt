/*
 * Starts and stops a spinning progress view; hideProgress clears the endless animation that
 * showProgress starts, then hides the view.
 */
package com.example.miaow.picture.base.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Shows the progress image, turning.
 */
fun showProgress(progress: View) {
    progress.visibility = View.VISIBLE
    // Pivots at the view's own centre so it spins in place, one turn per second.
    progress.startAnimation(RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}

fun hideProgress(progress: View) {
    progress.clearAnimation()
    progress.visibility = View.GONE
}
