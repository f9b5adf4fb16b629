/*
 * Keeps a picture and the user's edits on it, all in the picture's own pixel coordinates. It draws
 * them either through a fit-to-view matrix on screen or unscaled into a new bitmap. Touches are
 * mapped back through the inverse matrix: a touch on a label drags it, otherwise the current mode
 * starts a pen or mosaic stroke, and each finished gesture fires onChanged. Until setBitmap gives
 * a picture nothing is drawn and touches are refused, and each setBitmap wipes all edits.
 */
package com.example.miaow.picture.editor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.example.miaow.picture.R
import kotlin.math.max
import kotlin.math.min

/**
 * 图片编辑: shows the picture fitted in the view and takes the edits on it — pen strokes
 * ([Mode.GRAFFITI]), mosaic strokes ([Mode.MOSAIC]) and text labels. Everything is kept in the
 * picture's own pixels, so [editedBitmap] draws it again at full size. A label is moved by
 * dragging it; dropped on the bin at the bottom it is deleted.
 */
class PictureEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class Mode { NONE, GRAFFITI, MOSAIC }

    /**
     * Path and width are in picture pixels, so strokes keep their place and thickness in the
     * full-size output.
     */
    private class Stroke(val path: Path, val color: Int, val width: Float)

    /**
     * x and y are the label's centre in picture pixels; text may hold several lines split at
     * newlines.
     */
    private class TextItem(val text: String, val color: Int, var x: Float, var y: Float, val size: Float)

    private var bitmap: Bitmap? = null
    private var mosaicShader: Shader? = null
    /**
     * Each list is undone from its end; drawing order is mosaics, then pen strokes, then labels,
     * whatever order they were made in.
     */
    private val graffiti = mutableListOf<Stroke>()
    private val mosaics = mutableListOf<Stroke>()
    private val texts = mutableListOf<TextItem>()

    var mode = Mode.NONE
    var penColor = Color.RED

    /**
     * Called after every change of the edits (a stroke drawn or undone, a label added, moved or
     * deleted), so the undo buttons can follow.
     */
    var onChanged: (() -> Unit)? = null

    private val density = resources.displayMetrics.density
    /**
     * Picture pixels to view pixels; inverse maps touches back, and point is a scratch buffer for
     * that mapping.
     */
    private val matrix = Matrix()
    private val inverse = Matrix()
    private val point = FloatArray(2)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bin: Drawable? = ContextCompat.getDrawable(context, R.drawable.pe_bin)

    /**
     * State of the current gesture: the stroke being drawn or the label being dragged, and the
     * last touch point in picture pixels.
     */
    private var drawing: Stroke? = null
    private var dragging: TextItem? = null
    private var lastX = 0f
    private var lastY = 0f
    private var overBin = false

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        mosaicShader = null
        graffiti.clear()
        mosaics.clear()
        texts.clear()
        updateMatrix()
        invalidate()
        onChanged?.invoke()
    }

    fun canUndoGraffiti() = graffiti.isNotEmpty()

    fun canUndoMosaic() = mosaics.isNotEmpty()

    fun undoGraffiti() {
        if (graffiti.isEmpty()) return
        graffiti.removeAt(graffiti.lastIndex)
        invalidate()
        onChanged?.invoke()
    }

    fun undoMosaic() {
        if (mosaics.isEmpty()) return
        mosaics.removeAt(mosaics.lastIndex)
        invalidate()
        onChanged?.invoke()
    }

    /**
     * 添加文字, centred in the part of the picture that is in view.
     */
    fun addText(text: String, color: Int) {
        val bitmap = bitmap ?: return
        point[0] = width / 2f
        point[1] = height / 2f
        // Maps the view's centre into the picture, then clamps it to the picture's edges.
        inverse.mapPoints(point)
        val x = point[0].coerceIn(0f, bitmap.width.toFloat())
        val y = point[1].coerceIn(0f, bitmap.height.toFloat())
        // Dividing by the scale keeps the label 24 dp on screen: with density 2 and scale 0.5 it
        // is 96 picture pixels, shown as 48 view pixels.
        texts.add(TextItem(text, color, x, y, TEXT_SIZE_DP * density / scale()))
        invalidate()
        onChanged?.invoke()
    }

    /**
     * 编辑后的图片, at the picture's full size; null before a picture is set.
     */
    fun editedBitmap(): Bitmap? {
        val bitmap = bitmap ?: return null
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        drawEdits(Canvas(result), bitmap)
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    /** Fits the picture in the view, centred. */
    private fun updateMatrix() {
        val bitmap = bitmap ?: return
        if (width == 0 || height == 0) return
        // Example: a 1000×2000 picture in a 500×500 view gives s = min(0.5, 0.25) = 0.25, shown
        // 250×500 and moved 125 px right.
        val s = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        matrix.setScale(s, s)
        matrix.postTranslate((width - bitmap.width * s) / 2f, (height - bitmap.height * s) / 2f)
        matrix.invert(inverse)
    }

    private fun scale(): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        // The matrix scales both axes equally, so MSCALE_X is the fit scale; before any layout the
        // matrix is still identity and this gives 1.
        return if (values[Matrix.MSCALE_X] > 0) values[Matrix.MSCALE_X] else 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bitmap ?: return
        canvas.save()
        // After concat the same drawing code works in picture pixels both for the screen and for
        // editedBitmap.
        canvas.concat(matrix)
        drawEdits(canvas, bitmap)
        canvas.restore()
        // The bin appears only while a label is dragged. It is drawn in view pixels after the
        // restore, and fully opaque while the label is over it.
        if (dragging != null && bin != null) {
            val size = (BIN_SIZE_DP * density).toInt()
            val left = (width - size) / 2
            val top = height - size - (BIN_MARGIN_DP * density).toInt()
            bin.setBounds(left, top, left + size, top + size)
            bin.alpha = if (overBin) 255 else 160
            bin.draw(canvas)
        }
    }

    /** The picture, then mosaic, pen strokes and labels, in picture pixels. */
    private fun drawEdits(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        if (mosaics.isNotEmpty()) {
            // The shader supplies the colours, and an opaque paint colour keeps the mosaic fully
            // opaque. The shader is cleared afterwards so pen strokes get plain colours.
            strokePaint.color = Color.BLACK
            strokePaint.shader = mosaicShader(bitmap)
            for (stroke in mosaics) {
                strokePaint.strokeWidth = stroke.width
                canvas.drawPath(stroke.path, strokePaint)
            }
            strokePaint.shader = null
        }
        for (stroke in graffiti) {
            strokePaint.color = stroke.color
            strokePaint.strokeWidth = stroke.width
            canvas.drawPath(stroke.path, strokePaint)
        }
        for (item in texts) {
            textPaint.color = item.color
            textPaint.textSize = item.size
            val bounds = textBounds(item)
            // ascent is negative, so the first line's top sits on the bounds' top; each next line
            // moves down by fontSpacing, as textBounds counts.
            var baseline = bounds.top - textPaint.fontMetrics.ascent
            for (line in item.text.split('\n')) {
                canvas.drawText(line, bounds.left, baseline, textPaint)
                baseline += textPaint.fontSpacing
            }
        }
    }

    /**
     * The picture drawn in blocks: scaled down to about 64 blocks on its longer side and back up
     * without filtering.
     */
    private fun mosaicShader(bitmap: Bitmap): Shader {
        mosaicShader?.let { return it }
        // Example: a 4000×3000 picture gives block 62, a 64×48 copy, and a local scale of 62.5
        // back up to 4000 wide.
        val block = max(1, max(bitmap.width, bitmap.height) / MOSAIC_BLOCKS)
        // No filtering, so each small pixel stays a hard-edged block when the shader scales it
        // back up.
        val small = Bitmap.createScaledBitmap(
            bitmap, max(1, bitmap.width / block), max(1, bitmap.height / block), false
        )
        return BitmapShader(small, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also {
            it.setLocalMatrix(Matrix().apply {
                setScale(bitmap.width.toFloat() / small.width, bitmap.height.toFloat() / small.height)
            })
            mosaicShader = it
        }
    }

    private fun textBounds(item: TextItem): RectF {
        textPaint.textSize = item.size
        val lines = item.text.split('\n')
        val w = lines.maxOf { textPaint.measureText(it) }
        val h = textPaint.fontSpacing * lines.size
        return RectF(item.x - w / 2, item.y - h / 2, item.x + w / 2, item.y + h / 2)
    }

    private fun binContains(x: Float, y: Float): Boolean {
        val size = BIN_SIZE_DP * density
        val top = height - size - BIN_MARGIN_DP * density
        // The hit area is in view pixels: everything from the bin's top down, and one bin width
        // wider than the bin on each side.
        return y >= top && x >= (width - size) / 2f - size && x <= (width + size) / 2f + size
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = bitmap ?: return false
        point[0] = event.x
        point[1] = event.y
        inverse.mapPoints(point)
        val x = point[0]
        val y = point[1]
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // lastOrNull takes the last matching label, the one drawn on top; a label is
                // grabbed in any mode, before any stroke starts.
                dragging = texts.lastOrNull { textBounds(it).contains(x, y) }
                if (dragging == null) {
                    drawing = when (mode) {
                        // Widths are divided by the scale so strokes look the same thickness on
                        // screen at any fit.
                        Mode.GRAFFITI -> Stroke(Path(), penColor, PEN_WIDTH_DP * density / scale())
                        Mode.MOSAIC -> Stroke(Path(), Color.TRANSPARENT, MOSAIC_WIDTH_DP * density / scale())
                        Mode.NONE -> null
                    }?.also {
                        it.path.moveTo(x, y)
                        // A tap leaves a dot.
                        it.path.lineTo(x + 0.1f, y)
                        if (mode == Mode.GRAFFITI) graffiti.add(it) else mosaics.add(it)
                    }
                    // With no tool and no label the touch is refused, so the rest of the gesture
                    // goes elsewhere.
                    if (drawing == null) return false
                }
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                dragging?.let {
                    // Moves the label by the finger's step in picture pixels, keeping its centre
                    // on the picture; the bin test uses raw view pixels.
                    it.x = (it.x + x - lastX).coerceIn(0f, bitmap.width.toFloat())
                    it.y = (it.y + y - lastY).coerceIn(0f, bitmap.height.toFloat())
                    overBin = binContains(event.x, event.y)
                }
                // Using the last point as control and the midpoint as end smooths the stroke
                // between touch samples.
                drawing?.path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                drawing?.path?.lineTo(x, y)
                dragging?.let { if (overBin) texts.remove(it) }
                // Any gesture that drew or held a label counts as a change, even a label touched
                // without moving.
                val changed = drawing != null || dragging != null
                drawing = null
                dragging = null
                overBin = false
                invalidate()
                if (changed) onChanged?.invoke()
            }
        }
        return true
    }

    companion object {
        private const val PEN_WIDTH_DP = 4f
        private const val MOSAIC_WIDTH_DP = 24f
        private const val TEXT_SIZE_DP = 24f
        private const val MOSAIC_BLOCKS = 64
        private const val BIN_SIZE_DP = 48f
        private const val BIN_MARGIN_DP = 24f
    }
}
