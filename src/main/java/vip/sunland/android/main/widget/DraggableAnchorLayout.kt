/*
 * A FrameLayout whose first child can be dragged within the padded area and, on release, slides
 * horizontally to the nearer side. A touch down inside the child records the point. A move beyond
 * half the system touch slop makes onInterceptTouchEvent take the gesture. onTouchEvent then moves
 * the child by clamped deltas, and on up or cancel it asks callback whether to skip the snap
 * animation. The child is moved by offsetting its bounds. positionChanged makes onLayout keep that
 * position instead of reapplying FrameLayout gravity.
 */
package vip.sunland.android.main.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import kotlin.math.pow
import kotlin.math.sqrt

import tech.ralvevan.log.android.LogUtil

class DraggableAnchorLayout @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    companion object {
        private const val TAG = "DraggableAnchorLayout"
    }

    /**
     * Only child 0 is dragged, and it must exist when this is first read.
     */
    private val targetView: View by lazy { getChildAt(0) }

    /**
     * Half the system slop, so a drag starts after a shorter move.
     */
    private val mTouchSlop: Int

    /**
     * The last touch point in this layout's coordinates. If either value is 0, no press on the
     * child is being tracked.
     */
    private val lastXY: IntArray = intArrayOf(0, 0)
    /**
     * Set by every offset and never cleared, so after the first move or animation frame onLayout
     * stops using FrameLayout placement.
     */
    private var positionChanged: Boolean = false
    private var adsorbAnim: ValueAnimator? = null
    /**
     * The part of the animated distance already applied. Each frame offsets only the difference
     * from it.
     */
    private var lastDis = 0

    var callback: Callback? = null

    init {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop / 2
    }

    /**
     * Lays the child out again at its current left and top with its measured size, so
     * requestLayout at the end of an animation does not snap it back. In that branch only the
     * first child is laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        LogUtil.d(TAG, "onLayout: ")
        if (positionChanged) {
            targetView.layout(
                    targetView.left,
                    targetView.top,
                    targetView.left + targetView.measuredWidth,
                    targetView.top + targetView.measuredHeight
            )
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.d(
                TAG,
                "onInterceptTouchEvent: ${MotionEvent.actionToString(ev.action)}, x=${ev.x}, y=${ev.y}"
        )
        // Touches outside the child's bounds (including its translation) clear the tracked point
        // and are not intercepted.
        if (ev.x < targetLeft()
                || ev.x > targetRight()
                || ev.y < targetTop()
                || ev.y > targetBottom()
        ) {
            lastXY[0] = 0
            lastXY[1] = 0
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastXY[0] = ev.x.toInt()
                lastXY[1] = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                if (lastXY[0] != 0 && lastXY[1] != 0) {
                    val x = ev.x.toInt()
                    val y = ev.y.toInt()
                    // The straight-line distance from the last point. For example, a down at
                    // (100,100) and a move to (103,104) gives 5, which intercepts if mTouchSlop is
                    // 4.
                    val diff = sqrt(
                            (lastXY[0] - x).toDouble().pow(2.0) +
                                    (lastXY[1] - y).toDouble().pow(2.0)
                    )
                    LogUtil.d(TAG, "onInterceptTouchEvent: diff=$diff, mTouchSlop=$mTouchSlop")
                    if (diff > mTouchSlop) {
                        // Storing the current point makes the first move delta in onTouchEvent
                        // start from where the interception happened.
                        lastXY[0] = x
                        lastXY[1] = y
                        adsorbAnim?.cancel()
                        callback?.onAnchorStartDrag()
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.d(
                TAG,
                "onTouchEvent: ${MotionEvent.actionToString(ev.action)}, x=${ev.x}, y=${ev.y}"
        )
        when (ev.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                adsorbAnim?.cancel()
                if (callback?.onAnchorEndDrag() != true) {
                    startAnim()
                }
            }
            // A down delivered straight to this layout is not consumed, so drags only begin
            // through interception.
            MotionEvent.ACTION_DOWN -> {
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Keeps ancestors from intercepting while the child is dragged.
                requestDisallowInterceptTouchEvent(true)
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                var diffX = x - lastXY[0]
                var diffY = y - lastXY[1]
                // Each clamp stops the child at the padded edge. For example, with width 1000, no
                // padding, targetRight 980 and diffX 50, diffX becomes 20.
                if (targetRight() + diffX >= width - paddingRight) {
                    diffX = width - paddingRight - targetRight()
                }
                if (targetLeft() + diffX <= paddingLeft) {
                    diffX = paddingLeft - targetLeft()
                }
                if (targetTop() + diffY <= paddingTop) {
                    diffY = paddingTop - targetTop()
                }
                if (targetBottom() + diffY >= height - paddingBottom) {
                    diffY = height - paddingBottom - targetBottom()
                }
                offsetChildLeftAndRight(diffX)
                offsetChildTopAndBottom(diffY)

                lastXY[0] = x
                lastXY[1] = y
            }
        }
        return true
    }

    /**
     * Picks the side whose half holds the child's center. A negative distance moves it left, e.g.
     * paddingLeft 0 and targetLeft 30 gives -30.
     */
    fun startAnim() {
        val disToEdge = if (targetCenterX() < centerX()) {
            -targetLeft() + paddingLeft
        } else {
            width - paddingRight - targetRight()
        }
        LogUtil.d(TAG, "startAnim: width=${width}, disToEdge=$disToEdge")
        // Reset so the first frame's offset is measured from 0.
        lastDis = 0
        assembleAnim(disToEdge).also { it.start() }
    }

    private fun offsetChildLeftAndRight(offset: Int) {
        ViewCompat.offsetLeftAndRight(targetView, offset)
        positionChanged = true
    }

    private fun offsetChildTopAndBottom(offset: Int) {
        ViewCompat.offsetTopAndBottom(targetView, offset)
        positionChanged = true
    }

    /**
     * Animates from 0 to target linearly over 300ms, offsetting the child by each frame's
     * increment. Both end and cancel request a layout so onLayout fixes the final position. The
     * animator is kept in adsorbAnim so a new drag or release can cancel it.
     */
    private fun assembleAnim(target: Int): ValueAnimator {
        return ValueAnimator.ofInt(0, target).apply {
            duration = 300L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val curDis = it.animatedValue as Int
                LogUtil.d(TAG, "addUpdateListener: curDis=$curDis, lastDis=$lastDis")
                offsetChildLeftAndRight(curDis - lastDis)
                lastDis = curDis
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    requestLayout()
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            adsorbAnim = this
        }
    }


    /**
     * Horizontal extents use measuredWidth, while targetBottom uses the laid-out height.
     */
    private fun targetRight(): Int = targetView.x.toInt() + targetView.measuredWidth
    private fun targetLeft(): Int = targetView.x.toInt()
    private fun targetTop(): Int = targetView.y.toInt()
    private fun targetBottom(): Int = targetView.y.toInt() + targetView.height
    private fun targetCenterX(): Int = targetView.x.toInt() + targetView.measuredWidth / 2

    /**
     * The horizontal middle of the content area inside the padding.
     */
    private fun centerX(): Int {
        return paddingLeft + (measuredWidth - paddingLeft - paddingRight) / 2
    }


}
