package vip.sunland.android.main.widget.sticker.core

import android.graphics.Canvas

/**
 * 涂鸦中的一项, drawn in the picture's pixels.
 */
interface IDoodleItem {

    val doodle: IDoodle

    fun draw(canvas: Canvas)
}
