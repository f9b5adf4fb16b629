package me.rosuh.easywatermark.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import me.rosuh.easywatermark.ktx.applyConfig
import me.rosuh.easywatermark.model.WaterMarkConfig
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Shows a picture with the watermark of [config] tiled over the part of the view the picture
 * takes, scaled the way it is on the saved picture.
 */
class WaterMarkImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Setting it again (also the same one, after a change) redraws the watermark. */
    var config: WaterMarkConfig? = null
        set(value) {
            field = value
            shader = null
            invalidate()
        }

    private var shader: Shader? = null
    private val shaderRect = Rect()
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = config ?: return
        val drawable = drawable ?: return
        val shown = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageMatrix.mapRect(shown)
        shown.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        val rect = Rect()
        shown.round(rect)
        if (rect.isEmpty) return
        if (shader == null || rect != shaderRect) {
            shader = buildIconBitmapShader(config.iconBitmap, true, rect, config, Paint().applyConfig(config))
            shaderRect.set(rect)
        }
        paint.shader = shader
        canvas.drawRect(rect, paint)
    }

    companion object {

        /**
         * The watermark as a shader that repeats one mark over [dstRect], starting at its top
         * left corner. With [isScale] the mark is sized for a picture as wide as [dstRect]
         * (see [WaterMarkConfig.BASE_WIDTH]); else it is drawn at [textPaint]'s size.
         */
        @JvmStatic
        fun buildIconBitmapShader(
            iconBitmap: Bitmap?,
            isScale: Boolean,
            dstRect: Rect,
            config: WaterMarkConfig,
            textPaint: Paint
        ): Shader {
            val factor = if (isScale) dstRect.width() / WaterMarkConfig.BASE_WIDTH else 1f
            val tile = buildTile(iconBitmap, factor, config, textPaint)
            return BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT).apply {
                setLocalMatrix(Matrix().apply {
                    setTranslate(dstRect.left.toFloat(), dstRect.top.toFloat())
                })
            }
        }

        /**
         * One mark: the icon (twice the text's height) and the text side by side, turned by
         * [WaterMarkConfig.degree] in the middle of a tile that leaves the gaps round it; every
         * size times [factor].
         */
        @JvmStatic
        fun buildTile(iconBitmap: Bitmap?, factor: Float, config: WaterMarkConfig, textPaint: Paint): Bitmap {
            val paint = Paint(textPaint).apply { textSize = textPaint.textSize * factor }
            val text = config.text
            val metrics = paint.fontMetrics
            val textW = if (text.isEmpty()) 0f else paint.measureText(text)
            val textH = metrics.descent - metrics.ascent
            val iconH = if (iconBitmap == null) 0f else textH * 2
            val iconW = if (iconBitmap == null) 0f else iconH * iconBitmap.width / iconBitmap.height
            val space = if (iconBitmap != null && text.isNotEmpty()) textH / 2 else 0f
            val contentW = iconW + space + textW
            val contentH = max(iconH, textH)

            val rad = Math.toRadians(config.degree.toDouble())
            val turnedW = (abs(cos(rad)) * contentW + abs(sin(rad)) * contentH).toFloat()
            val turnedH = (abs(sin(rad)) * contentW + abs(cos(rad)) * contentH).toFloat()
            val gapFactor = factor * if (config.sparseMark) WaterMarkConfig.SPARSE_FACTOR else 1f
            val tileW = max(1, ceil(turnedW + config.horizontalGap * gapFactor).toInt())
            val tileH = max(1, ceil(turnedH + config.verticalGap * gapFactor).toInt())

            val tile = Bitmap.createBitmap(tileW, tileH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(tile)
            canvas.translate(tileW / 2f, tileH / 2f)
            canvas.rotate(config.degree)
            canvas.translate(-contentW / 2, -contentH / 2)
            if (iconBitmap != null) {
                val top = (contentH - iconH) / 2
                val iconPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = paint.alpha }
                canvas.drawBitmap(iconBitmap, null, RectF(0f, top, iconW, top + iconH), iconPaint)
            }
            if (text.isNotEmpty()) {
                canvas.drawText(text, iconW + space, (contentH - textH) / 2 - metrics.ascent, paint)
            }
            return tile
        }
    }
}
