/*
 * Draws a fixed label along an arc of a circle. The path and oval bounds are kept in fields and
 * rebuilt on every draw.
 */
package vip.sunland.android.main.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import edu.ralriria.android.ktx.dp

class ArcTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Text size is 10sp, converted with the system display metrics rather than this view's
     * context.
     */
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#767676")
            strokeWidth = 2f
            textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    10f,
                    Resources.getSystem().displayMetrics)
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val path: Path by lazy { Path() }

    private val rectF: RectF by lazy { RectF() }

    /**
     * resolveSize uses 100dp unless the spec forces a size: EXACTLY uses the spec's size, and
     * AT_MOST uses the smaller of the two.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = resolveSize(100.dp, widthMeasureSpec)
        val h = resolveSize(100.dp, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is reused across draws, so without a reset each frame would add another arc.
        path.reset()
        // An 80dp by 80dp square, so the arc lies on a circle.
        rectF.set(
                0f.dp.toFloat(),
                20f.dp.toFloat(),
                80.dp.toFloat(),
                100.dp.toFloat()
        )
        // Starts 80 degrees above the 3 o'clock direction and sweeps 120 degrees clockwise, ending
        // 40 degrees below it.
        path.addArc(rectF, -80f, 120f)
        // The negative offsets move the text 4dp back along the path and 4dp off it.
        canvas.drawTextOnPath("长按查看所有房源", path, -4f.dp.toFloat(), -4f.dp.toFloat(), paint)
    }
}
