/*
 * Guide visit states, each pairing a server type code with a display title.
 */
package vip.sunland.android.main.constant

enum class GuideState(val type: String, val title: String) {
    UNCHECKED("Unchecked", "待确认"),
    PASSED("Passed", "已带看"),
    REFUSED("Refused", "未通过"),
    COMPLETED("Completed", "")
}
