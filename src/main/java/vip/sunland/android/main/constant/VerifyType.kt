/*
 * Verification states, each pairing an integer code with a display title.
 */
package vip.sunland.android.main.constant

enum class VerifyType(val type: Int, val title: String) {
    UNVERIFY(0, "待确认"),
    VERIFIED(1, "已确认"),
}
