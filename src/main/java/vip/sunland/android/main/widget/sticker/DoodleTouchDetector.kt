package vip.sunland.android.main.widget.sticker

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.atan2

/**
 * Turns the doodle's touches into the gestures of [listener]: taps and drags, pinches, and the
 * turn of two fingers.
 */
open class DoodleTouchDetector(context: Context, private val listener: DoodleOnTouchGestureListener) {

    private val gestureDetector = GestureDetector(context, listener)
    private val scaleDetector = ScaleGestureDetector(context, listener)
    private var lastAngle: Float? = null

    fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2) {
                val angle = angle(event)
                lastAngle?.let { listener.onRotate(normalize(angle - it)) }
                lastAngle = angle
            }
            // A finger more or less starts the turn afresh.
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> lastAngle = null
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastAngle = null
                listener.onUpOrCancel()
            }
        }
        return true
    }

    /** Degrees from the first finger to the second. */
    private fun angle(event: MotionEvent): Float {
        val dx = (event.getX(1) - event.getX(0)).toDouble()
        val dy = (event.getY(1) - event.getY(0)).toDouble()
        return Math.toDegrees(atan2(dy, dx)).toFloat()
    }

    /** Into -180..180, so crossing the ±180 line is a small turn. */
    private fun normalize(degrees: Float): Float {
        var d = degrees % 360
        if (d > 180) d -= 360
        if (d < -180) d += 360
        return d
    }
}
