/*
 * A ViewPager that cannot be paged by swiping. It never intercepts its children's touches, and it
 * consumes its own touches without passing them to ViewPager's drag handling.
 */
package edu.ralriria.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonScrollViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning true keeps the gesture from reaching parents, yet no page change happens.
        return true
    }
}
