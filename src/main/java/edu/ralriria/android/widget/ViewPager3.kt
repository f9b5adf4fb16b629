/*
 * A ViewPager whose swipe paging can be switched off with setScrollState. While it is disabled, it
 * neither intercepts nor handles touches, so touches go to its children or its parents instead.
 */
package edu.ralriria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可通过setScrollState禁止滑动的ViewPager。
 */
class ViewPager3(context: Context, attr: AttributeSet) : ViewPager(context, attr) {

    private var enable = true

    fun setScrollState(enable: Boolean) {
        this.enable = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return enable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return enable && super.onTouchEvent(ev)
    }
}
