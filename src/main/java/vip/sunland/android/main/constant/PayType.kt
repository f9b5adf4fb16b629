/*
 * Lists payment intervals, each with a type code and a display title.
 */
package vip.sunland.android.main.constant

enum class PayType(val type: String, val title: String) {

    /**
     * 月付
     */
    MONTH("Month", "月付"),

    QUARTER("Quarter", "季付"),

    YEAR("Year", "年付"),

    /**
     * 其他
     */
    OTHER("", "");
}
