package vip.sunland.android.main.widget.sticker.core

import android.graphics.Canvas
import android.graphics.Paint

/**
 * An item that can be selected, then moved, scaled and turned about its centre (pivot), all in
 * the picture's pixels.
 */
interface IDoodleSelectableItem : IDoodleItem {

    var pivotX: Float
    var pivotY: Float
    var scale: Float

    /** Degrees, clockwise. */
    var itemRotate: Float

    var isSelected: Boolean

    /** Whether the point (picture pixels) lies on the item. */
    fun contains(x: Float, y: Float): Boolean

    /** Draws the selection frame round the item with [paint]. */
    fun drawSelection(canvas: Canvas, paint: Paint)
}
