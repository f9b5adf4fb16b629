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
 * The value is the dip2px result converted to the receiver's type (an Int for null); the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
val <T : Number> T?.dp2: T
    get() = ViewKnife.dip2px(this?.toFloat() ?: 0f).let { px ->
        when (this) {
            is Float -> px.toFloat()
            is Double -> px.toDouble()
            is Long -> px.toLong()
            is Short -> px.toShort()
            is Byte -> px.toByte()
            else -> px
        }
    } as T

fun ViewGroup.MarginLayoutParams.marginLR(value: Int) {
    this.leftMargin = value
    this.rightMargin = value
}
