/*
 * A drawable filled with one color, with every corner rounded by the same radius.
 */
package edu.ralriria.android.cascademenu

import android.graphics.drawable.PaintDrawable

internal class RoundedRectDrawable(
        color: Int,
        radius: Float
) : PaintDrawable(color) {
    init {
        setCornerRadius(radius)
    }
}
