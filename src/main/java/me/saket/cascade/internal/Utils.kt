/*
 * Converts dp to device pixels via the context's display metrics, truncating any fraction toward
 * zero.
 */
package me.saket.cascade.internal

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue

@SuppressLint("RestrictedApi")
internal fun Context.dip(dp: Int): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
  ).toInt()
}
