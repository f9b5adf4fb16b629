/*
 * Application states, each pairing an integer code with a display title.
 */
package vip.sunland.android.main.constant

enum class HuanQianState(val type: Int, val title: String) {
    APPLY(0, "待申请"),
    APPLIED(1, "已申请"),
}
