package vip.sunland.android.main.widget.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import vip.sunland.android.main.widget.sticker.core.IDoodle
import vip.sunland.android.main.widget.sticker.core.IDoodleSelectableItem
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * 贴纸: a bitmap drawn [size] wide (its height follows the bitmap's shape) with its top left
 * corner at ([x], [y]), then scaled by [scale] and turned by [itemRotate] degrees about its centre.
 * [originScale] is the scale it was made at, so `scale * originScale` is its scale against the
 * bitmap's own size; [styleType] tells the kind of sticker.
 */
class DoodleBitmap(
    override val doodle: IDoodle,
    val bitmap: Bitmap,
    val size: Float,
    x: Float,
    y: Float,
    val originScale: Float,
    itemRotate: Float,
    val styleType: Int
) : IDoodleSelectableItem {

    private val height = size * bitmap.height / bitmap.width
    private val bounds = RectF(-size / 2, -height / 2, size / 2, height / 2)
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    override var pivotX = x + size / 2
    override var pivotY = y + height / 2
    override var scale = 1f
    override var itemRotate = itemRotate
    override var isSelected = false

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(pivotX, pivotY)
        canvas.rotate(itemRotate)
        canvas.scale(scale, scale)
        canvas.drawBitmap(bitmap, null, bounds, paint)
        canvas.restore()
    }

    override fun drawSelection(canvas: Canvas, paint: Paint) {
        canvas.save()
        canvas.translate(pivotX, pivotY)
        canvas.rotate(itemRotate)
        canvas.drawRect(
            bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale, paint
        )
        canvas.restore()
    }

    override fun contains(x: Float, y: Float): Boolean {
        // Turn the point back into the item's unturned frame.
        val rad = Math.toRadians(-itemRotate.toDouble())
        val dx = x - pivotX
        val dy = y - pivotY
        val lx = dx * cos(rad) - dy * sin(rad)
        val ly = dx * sin(rad) + dy * cos(rad)
        return abs(lx) <= size * scale / 2 && abs(ly) <= height * scale / 2
    }
}
