/*
 * Limits the list's height to `height` dp by always measuring with an AT_MOST spec of that size.
 * The height spec passed in is discarded.
 */
package vip.sunland.android.main.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {


    /**
     * In dp, converted on each measure. Changing it does not request a layout by itself.
     */
    var height: Float = 600f

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.height,
                context.resources.displayMetrics
        ).toInt()
        val spec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, spec)
    }

}
