package vip.sunland.android.main.widget.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import vip.sunland.android.main.widget.sticker.core.IDoodle
import vip.sunland.android.main.widget.sticker.core.IDoodleItem
import vip.sunland.android.main.widget.sticker.core.IDoodleSelectableItem
import kotlin.math.min

/**
 * 涂鸦板: [bitmap] fitted and centred in the view (the centre scale and translation), then zoomed
 * and moved by the user (the doodle scale and translation), with its items drawn over it in the
 * bitmap's pixels. Touches go to the touch detector; in edit mode they act on the items, else
 * they zoom and move the picture.
 */
@SuppressLint("ViewConstructor")
class DoodleView(
    context: Context,
    private val bitmap: Bitmap,
    private var editMode: Boolean,
    private val listener: IDoodleListener?
) : View(context), IDoodle {

    private val items = mutableListOf<IDoodleItem>()
    private val additions = mutableListOf<IDoodleItem>()
    private var pen = DoodlePen.BITMAP
    private var drawableOutside = false
    private var touchDetector: DoodleTouchDetector? = null
    private var ready = false
    private var saving = false

    private var centreScale = 1f
    var centreTranX = 0f
        private set
    var centreTranY = 0f
        private set

    private var doodleScale = 1f
    private var doodleMinScale = 0.25f
    private var doodleMaxScale = 5f
    private var transX = 0f
    private var transY = 0f

    private val density = resources.displayMetrics.density
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = SELECTION_COLOR
    }

    override val allItem: List<IDoodleItem>
        get() = items.toList()

    /** Bitmap pixels per view pixel times the user's zoom: the whole scale of the picture. */
    val allScale: Float
        get() = centreScale * doodleScale

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        invalidate()
    }

    fun isEditMode() = editMode

    fun getPen() = pen

    fun setDefaultTouchDetector(touchDetector: DoodleTouchDetector) {
        this.touchDetector = touchDetector
    }

    /** The least zoom, 1 being the picture fitted in the view. */
    fun setDoodleMinScale(minScale: Float) {
        doodleMinScale = minScale
        zoom(1f, width / 2f, height / 2f)
    }

    override fun setPen(pen: DoodlePen) {
        this.pen = pen
    }

    override fun setIsDrawableOutside(isDrawableOutside: Boolean) {
        drawableOutside = isDrawableOutside
        invalidate()
    }

    override fun addItem(item: IDoodleItem) {
        items.add(item)
        additions.add(item)
        refresh()
    }

    override fun removeItem(item: IDoodleItem) {
        items.remove(item)
        additions.remove(item)
        refresh()
    }

    override fun undo(step: Int) {
        repeat(min(step, additions.size)) {
            items.remove(additions.removeAt(additions.lastIndex))
        }
        refresh()
    }

    override fun save() {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        items.forEach { it.draw(canvas) }
        saving = listener != null
        listener?.onSaved(this, result, Runnable { post { saving = false } })
    }

    override fun refresh() {
        invalidate()
    }

    /** View x to bitmap x. */
    fun toX(touchX: Float) = (touchX - centreTranX - transX) / allScale

    /** View y to bitmap y. */
    fun toY(touchY: Float) = (touchY - centreTranY - transY) / allScale

    /** Zooms by [factor] keeping the view point ([focusX], [focusY]) over the same spot. */
    fun zoom(factor: Float, focusX: Float, focusY: Float) {
        val x = toX(focusX)
        val y = toY(focusY)
        doodleScale = (doodleScale * factor).coerceIn(doodleMinScale, doodleMaxScale)
        transX = focusX - centreTranX - x * allScale
        transY = focusY - centreTranY - y * allScale
        limitTranslation()
        invalidate()
    }

    /** Moves the picture by view pixels. */
    fun translate(dx: Float, dy: Float) {
        transX += dx
        transY += dy
        limitTranslation()
        invalidate()
    }

    /**
     * A picture smaller than the view stays centred on that axis; a larger one can not be moved
     * past its edges.
     */
    private fun limitTranslation() {
        transX = limit(transX, bitmap.width * allScale, width.toFloat(), centreTranX)
        transY = limit(transY, bitmap.height * allScale, height.toFloat(), centreTranY)
    }

    private fun limit(trans: Float, content: Float, view: Float, centre: Float): Float {
        return if (content <= view) {
            (view - content) / 2 - centre
        } else {
            trans.coerceIn(view - content - centre, -centre)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centreScale = min(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
        centreTranX = (w - bitmap.width * centreScale) / 2
        centreTranY = (h - bitmap.height * centreScale) / 2
        limitTranslation()
        if (!ready && w > 0 && h > 0) {
            ready = true
            listener?.onReady(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(centreTranX + transX, centreTranY + transY)
        canvas.scale(allScale, allScale)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        if (!drawableOutside) {
            canvas.clipRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        }
        items.forEach { it.draw(canvas) }
        if (editMode) {
            selectionPaint.strokeWidth = SELECTION_WIDTH_DP * density / allScale
            val dash = SELECTION_DASH_DP * density / allScale
            selectionPaint.pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
            items.forEach {
                if (it is IDoodleSelectableItem && it.isSelected) it.drawSelection(canvas, selectionPaint)
            }
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (saving) return true
        return touchDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

    companion object {
        private const val SELECTION_WIDTH_DP = 1.5f
        private const val SELECTION_DASH_DP = 5f
        private const val SELECTION_COLOR = 0xFF1F6FEB.toInt()
    }
}
