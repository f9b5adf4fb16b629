/*
 * Rejects an edit if the resulting text would start with '.', start with '0' but not "0." (a lone
 * "0" passes), or have more than lenAfterPointer digits after the point.
 */
package vip.sunland.android.main.widget

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(
        private val lenAfterPointer: Int = 2
) : InputFilter {


    override fun filter(source: CharSequence, sStart: Int, sEnd: Int, dest: Spanned, dStart: Int, dEnd: Int): CharSequence {
        val cut1 = dest.subSequence(0, dStart)
        val cut2 = dest.subSequence(dEnd, dest.length)
        // The full text as it would read after this edit.
        val target = cut1.toString() + source + cut2
        val original = dest.subSequence(dStart, dEnd)
        val result = when {
            target.startsWith(".") -> {
                original
            }
            target.startsWith("0") && !target.startsWith("0.") && target != "0" -> {
                original
            }
            else -> {
                val dotIndex = target.indexOf(".")
                // With 2 decimals, "1.23" passes (dotIndex 1: 2+1+2=5 > 4), but "1.234" fails (5 >
                // 5 is false). A rejected edit returns the replaced text, so the field keeps its
                // old content.
                if (dotIndex < 0 || lenAfterPointer + dotIndex + 2 > target.length) {
                    source
                } else {
                    original
                }
            }
        }
        return result
    }

}
