/*
 * A transparent, non-interactive view that tiles rotated text across its whole area. During
 * construction, initAttrs merges XML attributes with the defaults in
 * WaterMarkBgUtils.waterMarkInfo and sets up the paint. onLayout records the view size. onDraw
 * lays out the text, works out how many tiles fit, rotates the canvas about its centre and steps
 * through a grid, drawing the text once per cell. Both touch handlers return false, so touches
 * reach the views underneath.
 */
package edu.ralriria.android.app.ui.waterbg

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import edu.ralriria.android.R
import edu.ralriria.android.utils.ViewKnife
import kotlin.math.ceil
import kotlin.math.roundToInt

class WaterMarkBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The rotation in degrees, applied around the view centre in onDraw.
     */
    private var mDegrees: Int = -15
    private var mText: String = ""

    /**
     * These starting values are always overwritten in initAttrs.
     */
    private var mTextColor: Int = 0
    private var mTextSize: Int = 20
    private var mTextBold: Boolean = false
    //画笔
    private val mTextPaint: TextPaint = TextPaint()

    //view的宽高
    private var mDrawWidth: Float = 0f
    /**
     * These stay 0 until the first layout; onDraw uses them to count tiles and to find the
     * rotation pivot.
     */
    private var mDrawHeight: Float = 0f

    //间隔
    private var mDx: Float = 50f
    /**
     * Gaps added to the text's width and height to get the tile pitch.
     */
    private var mDy: Float = 20f

    /**
     * Mapped from an int in initAttrs: 0 gives LEFT, 2 gives RIGHT and any other value gives
     * CENTER, so the default 1 centres the text.
     */
    private var mAlign: Paint.Align? = null

    init {
        initAttrs(context, attrs)
    }

    /**
     * 初始化attrs相关
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // 获取自定义属性读取
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.WaterMarkBgView)
        // Every attribute falls back to the shared info when it is absent from XML.
        mDegrees = typedArray.getInt(R.styleable.WaterMarkBgView_degrees, WaterMarkBgUtils.waterMarkInfo.degrees)
        val mTempText = typedArray.getString(R.styleable.WaterMarkBgView_text) ?: ""
        // An XML text that is present but empty also falls back to the shared text.
        mText = if (mTempText.isNotEmpty()) mTempText else WaterMarkBgUtils.waterMarkInfo.mStr

        mTextColor =
            typedArray.getColor(R.styleable.WaterMarkBgView_text_color, WaterMarkBgUtils.waterMarkInfo.mTextColor)
        // The fallback is passed through unchanged, so the shared sizes must already be in pixels.
        mTextSize = typedArray.getDimensionPixelSize(
            R.styleable.WaterMarkBgView_text_size, WaterMarkBgUtils.waterMarkInfo.mTextSize
        )
        mTextBold = typedArray.getBoolean(R.styleable.WaterMarkBgView_text_bold, WaterMarkBgUtils.waterMarkInfo.mTextBold)

        mDx = typedArray.getDimensionPixelSize(
            R.styleable.WaterMarkBgView_dx,
            WaterMarkBgUtils.waterMarkInfo.mDx
        ).toFloat()
        mDy = typedArray.getDimensionPixelSize(
            R.styleable.WaterMarkBgView_dy,
            WaterMarkBgUtils.waterMarkInfo.mDy
        ).toFloat()

        val mTempAlign = typedArray.getInt(R.styleable.WaterMarkBgView_align, WaterMarkBgUtils.waterMarkInfo.mAlign)
        mAlign = when (mTempAlign) {
            0 -> {
                Paint.Align.LEFT
            }
            2 -> {
                Paint.Align.RIGHT
            }
            else -> {
                Paint.Align.CENTER
            }
        }

        // All attribute reads must come before recycle.
        typedArray.recycle()

        // 背景透明
        setBackgroundColor(Color.TRANSPARENT)

        mTextPaint.isAntiAlias = true
        // Assigning flags replaces every paint flag with anti-aliasing alone.
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        mTextPaint.color = mTextColor
        mTextPaint.textSize = mTextSize.toFloat()
        mTextPaint.typeface = if (mTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // StaticLayout applies the alignment itself and needs left-aligned paint.
        mTextPaint.textAlign = Paint.Align.LEFT
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Cached here because onDraw needs the size before it draws anything.
        mDrawWidth = width.toFloat()
        mDrawHeight = height.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Text wraps at 500 px, and only the first line's width sets the horizontal spacing.
        // Aligned lines stay in a box as wide as the text, so the tile does not shift right.
        val layoutWidth = minOf(500, ceil(Layout.getDesiredWidth(mText, mTextPaint)).toInt())
        val textLayout = StaticLayout.Builder.obtain(mText, 0, mText.length, mTextPaint, layoutWidth)
            .setAlignment(
                when (mAlign) {
                    Paint.Align.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
                    Paint.Align.CENTER -> Layout.Alignment.ALIGN_CENTER
                    else -> Layout.Alignment.ALIGN_NORMAL
                }
            ).build()
        // 没有文字行时宽度按 100 计算
        val textWidth = textLayout.takeIf { it.lineCount > 0 }?.getLineWidth(0)?.roundToInt() ?: 100
        val textHeight = textLayout.height

        val tempWidth = textWidth + mDx
        val tempHeight = textHeight + mDy
        // 获取宽高填充的数量
        val widthCount = (mDrawWidth / tempWidth).roundToInt() + 1
        val heightCount = (mDrawHeight / tempHeight).roundToInt() + 1

        // The first tile is pushed right by this margin and down by one text height plus half a
        // gap.
        val offerStartX: Float = ViewKnife.dip2px(20f).toFloat()
        val offerStartY: Float = (textHeight) + mDy / 2

        canvas?.drawColor(Color.TRANSPARENT)
        mTextPaint.isDither = true
        mTextPaint.isFilterBitmap = true
        // The rotation comes before save, so restore later undoes only the translations.
        canvas?.rotate(mDegrees.toFloat(), mDrawWidth / 2, mDrawHeight / 2)
        var translateX: Float
        var translateY: Float
        canvas?.save()

        // 这里语段的控制太乱了，算起来也浪费时间，直接暴力处理
        for (i in 0 until widthCount) {
            for (j in 0 until heightCount) {
                // Translations add up from cell to cell. Column 0 walks down one pitch per cell.
                // Each later column first steps right by one pitch. Odd columns then walk up. Even
                // columns keep stepping down, including on their first cell.
                translateX =
                    if (i == 0 && j == 0) offerStartX else if (j == 0 && 0 != i) tempWidth else 0f
                translateY =
                    if (i == 0 && j == 0) offerStartY else if (i % 2 == 0) tempHeight else if (0 != j) -tempHeight else 0f
                canvas?.translate(translateX, translateY)
                // The layout draws from its top-left corner at the current origin.
                textLayout.draw(canvas)
            }
        }

        // This undoes every translation from the loop, which lines up with the single save.
        canvas?.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false without calling super leaves touches unhandled, so the parent passes
        // them on to the views beneath.
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
