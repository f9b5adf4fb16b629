/*
 * Holds one shared WaterMarkInfo that every WaterMarkBgView reads as its defaults when it is
 * constructed, and attaches such a view over an activity's content. Call setWaterMarkInfo before
 * showWaterMarkView, because a view reads the shared info only in its constructor.
 */
package edu.ralriria.android.app.ui.waterbg

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import edu.ralriria.android.utils.ViewKnife

class WaterMarkBgUtils {
    companion object {
        @JvmStatic
        fun setWaterMarkInfo(textContent: String) {
            // Only the text, angle, size and gaps are set here; colour, bold and alignment keep
            // WaterMarkInfo's defaults.
            waterMarkInfo = buildWaterInfo {
                mStr = textContent
                degrees = -15
                mTextSize = ViewKnife.dip2px(12f)
                mDx = ViewKnife.dip2px(64f)
                mDy = ViewKnife.dip2px(120f)
            }
        }

        /**
         * 必须要在主线程去调用
         * */
        @JvmStatic
        fun showWaterMarkView(activity: Activity) {
            val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
            contentView as ViewGroup
            // The tag lookup keeps repeated calls from stacking overlays, so an existing overlay
            // keeps the info it was built with.
            var waterView: View? = contentView.findViewWithTag("water_view")
            if (waterView == null) {
                waterView = WaterMarkBgView(activity)
                waterView.tag = "water_view"
                val lp =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                contentView.addView(waterView, lp)
            }
        }

        /**
         * Views read this only during construction, so changing it does not redraw views that
         * already exist.
         */
        @JvmField
        var waterMarkInfo = buildWaterInfo { }
    }
}
