package com.example.miaow.picture.clip.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 裁剪: shows the picture, turned by [rotate] in quarter turns, fitted in the view, with a clip
 * rectangle over it. Dragging a corner or an edge resizes the rectangle, dragging inside moves
 * it; it never leaves the picture and never gets smaller than [minClipSize]. [clip] cuts that
 * part out of the (turned) picture.
 */
class PictureClipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var bitmap: Bitmap? = null

    /** Quarter turns clockwise, in degrees: 0, 90, 180 or 270. */
    var rotation90 = 0
        private set

    private val density = resources.displayMetrics.density
    private val padding = PADDING_DP * density
    private val touchSlop = HANDLE_DP * density
    val minClipSize = MIN_CLIP_DP * density

    /** Picture to view. */
    private val matrix = Matrix()

    /** Where the turned picture lies in the view. */
    val imageRect = RectF()

    /** The clip rectangle, in view coordinates. */
    val clipRect = RectF()

    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * density
    }

    // Which sides the current touch drags; all four when it moves the rectangle.
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var lastX = 0f
    private var lastY = 0f

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        reset()
    }

    /** 还原: back to no turn and the whole picture. */
    fun reset() {
        rotation90 = 0
        layoutImage()
    }

    /** 旋转 a quarter turn clockwise; the clip rectangle goes back to the whole picture. */
    fun rotate() {
        rotation90 = (rotation90 + 90) % 360
        layoutImage()
    }

    /**
     * The part of the turned picture under the clip rectangle, at the picture's own pixels; null
     * before a picture is set.
     */
    fun clip(): Bitmap? {
        val bitmap = bitmap ?: return null
        if (imageRect.isEmpty) return null
        val inverse = Matrix()
        matrix.invert(inverse)
        val src = RectF(clipRect)
        inverse.mapRect(src)
        val left = src.left.roundToInt().coerceIn(0, bitmap.width - 1)
        val top = src.top.roundToInt().coerceIn(0, bitmap.height - 1)
        val right = src.right.roundToInt().coerceIn(left + 1, bitmap.width)
        val bottom = src.bottom.roundToInt().coerceIn(top + 1, bitmap.height)
        val turn = Matrix().apply { setRotate(rotation90.toFloat()) }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top, turn, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    /** Fits the turned picture in the view and clips all of it. */
    private fun layoutImage() {
        val bitmap = bitmap ?: return
        val availableW = width - 2 * padding
        val availableH = height - 2 * padding
        if (availableW <= 0 || availableH <= 0) return
        val turned = rotation90 % 180 != 0
        val w = if (turned) bitmap.height else bitmap.width
        val h = if (turned) bitmap.width else bitmap.height
        val s = min(availableW / w, availableH / h)
        matrix.reset()
        // Turn about the picture's centre, then scale and centre it in the view.
        matrix.postRotate(rotation90.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
        matrix.postTranslate((w - bitmap.width) / 2f, (h - bitmap.height) / 2f)
        matrix.postScale(s, s)
        matrix.postTranslate((width - w * s) / 2f, (height - h * s) / 2f)
        imageRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(imageRect)
        clipRect.set(imageRect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bitmap ?: return
        canvas.drawBitmap(bitmap, matrix, null)
        // Shade the picture outside the clip rectangle.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, clipRect.top, shadePaint)
        canvas.drawRect(imageRect.left, clipRect.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, clipRect.top, clipRect.left, clipRect.bottom, shadePaint)
        canvas.drawRect(clipRect.right, clipRect.top, imageRect.right, clipRect.bottom, shadePaint)
        canvas.drawRect(clipRect, framePaint)
        val c = min(CORNER_DP * density, min(clipRect.width(), clipRect.height()) / 2)
        with(clipRect) {
            canvas.drawLines(floatArrayOf(
                left, top, left + c, top, left, top, left, top + c,
                right, top, right - c, top, right, top, right, top + c,
                left, bottom, left + c, bottom, left, bottom, left, bottom - c,
                right, bottom, right - c, bottom, right, bottom, right, bottom - c
            ), cornerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                val inside = RectF(clipRect).apply { inset(-touchSlop, -touchSlop) }.contains(x, y)
                if (!inside) return false
                dragLeft = abs(x - clipRect.left) <= touchSlop
                dragRight = !dragLeft && abs(x - clipRect.right) <= touchSlop
                dragTop = abs(y - clipRect.top) <= touchSlop
                dragBottom = !dragTop && abs(y - clipRect.bottom) <= touchSlop
                if (!dragLeft && !dragRight && !dragTop && !dragBottom) {
                    dragLeft = true
                    dragRight = true
                    dragTop = true
                    dragBottom = true
                }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                drag(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    /** Moves the dragged sides by (dx, dy), inside the picture and no smaller than the minimum. */
    private fun drag(dx: Float, dy: Float) {
        val r = clipRect
        if (dragLeft && dragRight && dragTop && dragBottom) {
            r.offset(
                dx.coerceIn(imageRect.left - r.left, imageRect.right - r.right),
                dy.coerceIn(imageRect.top - r.top, imageRect.bottom - r.bottom)
            )
        } else {
            val minW = min(minClipSize, imageRect.width())
            val minH = min(minClipSize, imageRect.height())
            if (dragLeft) r.left = (r.left + dx).coerceIn(imageRect.left, r.right - minW)
            if (dragRight) r.right = (r.right + dx).coerceIn(r.left + minW, imageRect.right)
            if (dragTop) r.top = (r.top + dy).coerceIn(imageRect.top, r.bottom - minH)
            if (dragBottom) r.bottom = (r.bottom + dy).coerceIn(r.top + minH, imageRect.bottom)
        }
        invalidate()
    }

    companion object {
        private const val PADDING_DP = 24f
        private const val HANDLE_DP = 20f
        private const val MIN_CLIP_DP = 48f
        private const val CORNER_DP = 16f
    }
}
