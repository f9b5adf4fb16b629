/*
 * Builds on DigitsKeyListener (unsigned, decimal allowed) to turn a leading "." into "0.". After a
 * text of exactly "0", it accepts only ".". It also allows at most `digits` characters after the
 * point.
 */
package vip.sunland.android.main.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class NumberDecimalFilter : DigitsKeyListener(false, true) {

    private var digits = 2

    override fun filter(
            sourceArg: CharSequence,
            startArg: Int,
            endArg: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence {
        var source = sourceArg
        var inputStart = startArg
        var inputEnd = endArg
        // Null means the parent accepts the source as is. Otherwise the parent's filtered result
        // replaces the source and its range.
        val out = super.filter(sourceArg, startArg, endArg, dest, dstart, dend)
        if (out != null) {
            source = out
            inputStart = 0
            inputEnd = out.length
        }
        val len = inputEnd - inputStart
        if (len == 0) {
            return source
        }
        // Inserting "." at the start gives "0.", e.g. "5" becomes "0.5".
        if ("." == source.toString() && dstart == 0) {
            return "0."
        }
        // Typing "5" into a field holding "0" is rejected, so the text stays "0".
        if ("." != source.toString() && "0" == dest.toString()) {
            return ""
        }
        val dlen = dest.length
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // dlen-(i+1) counts the characters after the existing point. For example, "1.2"
                // plus "3" gives 3-2+1=2 and is accepted, while "1.23" plus "4" gives 3 and is
                // rejected.
                return if (dlen - (i + 1) + len <= digits) {
                    SpannableStringBuilder(source, inputStart, inputEnd)
                } else {
                    ""
                }
            }
        }
        for (i in inputStart until inputEnd) {
            if (source[i] == '.') {
                // The inserted text has a point, so the count is the characters after dend plus
                // those after the point in the input.
                return if (dlen - dend + (inputEnd - (i + 1)) <= digits) {
                    SpannableStringBuilder(source, inputStart, inputEnd)
                } else {
                    ""
                }
            }
        }
        return SpannableStringBuilder(source, inputStart, inputEnd)
    }

}
