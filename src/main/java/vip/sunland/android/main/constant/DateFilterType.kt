/*
 * Lists the date-range filter choices, each paired with a display title.
 */
package vip.sunland.android.main.constant

enum class DateFilterType(val type: String, val title: String) {
    ALL("", "全部"),
    TODAY("", "今日"),
    WEEK("", "本周"),
    LAST_WEEK("", "上周"),
    MONTH("", "本月"),
    LAST_MONTH("", "上月");
}
