/*
 * Small helpers: an infix Int comparison, null-tolerant destructuring of android.util.Pair,
 * masking of 11-digit phone numbers, and formatting of numbers to at most two decimals.
 */
package edu.ralriria.android.ktx

import android.util.Pair
import java.math.RoundingMode
import java.text.DecimalFormat

infix fun Int.gt(other: Int) = this > other

operator fun <F, S> Pair<F, S>?.component1() = this?.first

operator fun <F, S> Pair<F, S>?.component2() = this?.second

fun String.confusePhone() =
    if (length == 11) substring(0, 3) + "****" + substring(7) else this

fun Double?.trimNum2Str(): String {
    if (this == null) return ""
    // FLOOR truncates instead of rounding: 2.567 becomes "2.56" and 3.0 becomes "3".
    return DecimalFormat("0.##").apply { roundingMode = RoundingMode.FLOOR }.format(this)
}
