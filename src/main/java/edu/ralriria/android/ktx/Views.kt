package edu.ralriria.android.ktx

import android.view.View
import android.view.ViewGroup
import edu.ralriria.android.utils.ViewKnife

fun View.toGone() = run { visibility = View.GONE }

fun View.toInVisible()  = run { visibility = View.INVISIBLE }

fun View.toVisible()  = run { visibility = View.VISIBLE }

/**
 * A null number converts as 0 dp.
 */
val Number?.dp: Int
    get() = ViewKnife.dip2px(this?.toFloat() ?: 0f)

/**
 * The value is the Int from dip2px whatever T is; the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
val <T : Number> T?.dp2: T
    get() = ViewKnife.dip2px(this?.toFloat() ?: 0f) as T

fun ViewGroup.MarginLayoutParams.marginLR(value: Int) {
    this.leftMargin = value
    this.rightMargin = value
}
