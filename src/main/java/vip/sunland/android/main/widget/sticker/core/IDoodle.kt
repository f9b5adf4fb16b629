package vip.sunland.android.main.widget.sticker.core

import vip.sunland.android.main.widget.sticker.DoodlePen

/**
 * 涂鸦板: a picture with items drawn over it.
 */
interface IDoodle {

    /** The items, in drawing order (the last one on top). */
    val allItem: List<IDoodleItem>

    /** Adds an item on top; each addition is one step [undo] can take back. */
    fun addItem(item: IDoodleItem)

    /** Removes an item; it is no longer a step to undo. */
    fun removeItem(item: IDoodleItem)

    /** Takes back the last [step] additions that are still on the doodle. */
    fun undo(step: Int)

    fun setPen(pen: DoodlePen)

    /** Whether items show where they reach beyond the picture. */
    fun setIsDrawableOutside(isDrawableOutside: Boolean)

    /** Draws the picture and its items into a new bitmap and hands it to the listener. */
    fun save()

    /** Draws again after an item changed. */
    fun refresh()
}
