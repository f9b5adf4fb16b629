/*
 * Formats strings from data for display. Numbers are cut to two decimals, dates lose their time
 * part, and prices show in 元 below 1000 or in 万 from 1000 up. Integers are parsed with 0 as the
 * fallback. Every function is static for Java callers, and unparsable numbers give the input, an
 * empty string or 0 instead of an exception.
 */
package vip.sunland.android.main.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object AppUtils {
    /**
     * 去掉100.00末尾多余的0
     * @param valueStr
     * @return
     */
    @JvmStatic
    fun stripZeros(valueStr: String?): String? {
        // Null and empty input come back unchanged, so null stays null.
        if (valueStr == null || valueStr.isEmpty()) return valueStr
        var str: String
        str = try {
            // Rounds half up to two places, then strips trailing zeros, so "100.00" gives "100"
            // and "3.456" gives "3.46"; toPlainString keeps "100" from printing as "1E+2".
            BigDecimal(valueStr).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            ""
        }
        return str;
    }

    /*
    * 去除 2022.01.04 00:00:00中后面的 00:00:00
    * */
    @JvmStatic
    fun trimTimeZeroTail(timeStr: String?): String? {
        timeStr?.let {
            // Only an exact midnight time is removed; "2022.01.04 10:00:00" is returned as is.
            return if (it.endsWith(" 00:00:00")) {
                it.replace(" 00:00:00", "")
            } else {
                timeStr
            }
        }
        return timeStr
    }

    /**
     * 去掉日期后面的部分
     * @param dateStr
     * @return
     */
    @JvmStatic
    fun trimDate(dateStr: String?): String {
        dateStr?.let {
            // Keeps the text before the first space; text without a space comes back whole.
            return it.split(" ")[0] ?: ""
        }
        return ""
    }

    /**
     * 将价格字符串转换成0.1万或者500元形式
     * @param price
     * @return
     */
    @JvmStatic
    fun formatPrice(price: String?): String {
        if (price.isNullOrEmpty()) {
            return ""
        }
        try {
            val df = DecimalFormat("0.#")
            val no = price.toDouble()
            // Below 1000 the value keeps at most one decimal and gets 元, so "499" gives "499元".
            return if (no < 1000) {
                "${df.format(no)}元"
            } else {
                // From 1000 up the value is divided by 10000 and truncated to one decimal, so
                // "12999" gives "1.2万" and "1500" gives "0.1万".
                df.roundingMode = RoundingMode.FLOOR
                val v1 = df.format(no / 10000)
                "${v1}万"
            }
        } catch (e: NumberFormatException) {
            return price
        }
    }

    /**
     * 将price转换成字符串，小于1000的不带"元"字，仅仅有1位小数
     */
    @JvmStatic
    fun formatPricePlain(price: String?): String {
        if (price.isNullOrEmpty()) {
            return ""
        }
        return try {
            val df = DecimalFormat("0.#")
            val no = price.toDouble()
            if (no < 1000) {
                // Same scaling as formatPrice but with no unit, so "1500" gives "0.1" and the
                // caller must know which unit applies.
                df.format(no)
            } else {
                df.roundingMode = RoundingMode.FLOOR
                df.format(no / 10000)
            }
        } catch (e: NumberFormatException) {
            price
        }
    }

    /**
     * Null, decimal or out-of-range text all give 0, so 0 cannot be told apart from a failed
     * parse.
     */
    @JvmStatic
    fun parseInt(num: String?): Int {
        if (num == null) {
            return 0
        }

        return try {
            num.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
