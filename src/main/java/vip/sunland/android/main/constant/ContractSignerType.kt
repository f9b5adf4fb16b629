/*
 * Contract signer kinds, each with a type value and a private alias.
 */
package vip.sunland.android.main.constant

enum class ContractSignerType(val type: String, private val alias: String) {
    FIRST("Primary", "一手"), SECOND("Second", "二级"), CHANNEL("Channel", "渠道")
}
