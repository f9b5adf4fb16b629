package vip.sunland.android.main.widget.sticker

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import vip.sunland.android.main.widget.sticker.core.IDoodle
import vip.sunland.android.main.widget.sticker.core.IDoodleSelectableItem

/**
 * The doodle's gestures. In edit mode a tap selects the item under it (the top one), or clears
 * the selection, or — with nothing selected — asks [selectionListener] to create an item there;
 * a drag that starts on the selected item moves it, and two fingers scale and turn it. Other
 * drags move the picture and other pinches zoom it.
 */
open class DoodleOnTouchGestureListener(
    private val doodle: DoodleView,
    private val selectionListener: ISelectionListener?
) : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener {

    interface ISelectionListener {
        fun onSelectedItem(doodle: IDoodle, selectableItem: IDoodleSelectableItem, selected: Boolean)

        /** A tap on an empty spot, at (x, y) in the picture's pixels. */
        fun onCreateSelectableItem(doodle: IDoodle, x: Float, y: Float)
    }

    var selectedItem: IDoodleSelectableItem? = null
        set(value) {
            val old = field
            field = value
            if (old != null && old !== value) {
                old.isSelected = false
                selectionListener?.onSelectedItem(doodle, old, false)
            }
            if (value != null && old !== value) {
                value.isSelected = true
                selectionListener?.onSelectedItem(doodle, value, true)
            }
            doodle.refresh()
        }

    private var movingItem = false
    private var scaling = false

    override fun onDown(e: MotionEvent): Boolean {
        movingItem = doodle.isEditMode() &&
            selectedItem?.contains(doodle.toX(e.x), doodle.toY(e.y)) == true
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!doodle.isEditMode()) return false
        val x = doodle.toX(e.x)
        val y = doodle.toY(e.y)
        val hit = doodle.allItem.asReversed()
            .firstOrNull { it is IDoodleSelectableItem && it.contains(x, y) } as IDoodleSelectableItem?
        when {
            hit != null -> selectedItem = hit
            selectedItem != null -> selectedItem = null
            doodle.getPen() == DoodlePen.BITMAP -> selectionListener?.onCreateSelectableItem(doodle, x, y)
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (scaling) return true
        val item = selectedItem
        if (movingItem && item != null) {
            item.pivotX -= distanceX / doodle.allScale
            item.pivotY -= distanceY / doodle.allScale
            doodle.refresh()
        } else {
            doodle.translate(-distanceX, -distanceY)
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        scaling = true
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val item = selectedItem
        if (doodle.isEditMode() && item != null) {
            item.scale = (item.scale * detector.scaleFactor).coerceIn(MIN_ITEM_SCALE, MAX_ITEM_SCALE)
            doodle.refresh()
        } else {
            doodle.zoom(detector.scaleFactor, detector.focusX, detector.focusY)
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {}

    /** Two fingers turned by [degrees]: the selected item turns with them in edit mode. */
    open fun onRotate(degrees: Float) {
        val item = selectedItem ?: return
        if (!doodle.isEditMode()) return
        item.itemRotate = (item.itemRotate + degrees) % 360
        doodle.refresh()
    }

    /** The last finger is up: the next drag starts a new gesture. */
    open fun onUpOrCancel() {
        scaling = false
        movingItem = false
    }

    companion object {
        private const val MIN_ITEM_SCALE = 0.2f
        private const val MAX_ITEM_SCALE = 10f
    }
}
