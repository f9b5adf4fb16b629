/*
 * Contract kinds pairing a type value with a title, decoded by contractType2Enum.
 */
package vip.sunland.android.main.constant

enum class ContractType(val type: String, val title: String) {
    ALL("", "全部"),
    YS("Commit", "应收"),
    HQ("Exchange", "换签"),
    FC("Income", "实收"),
    CJ("Deal", "成交")
}
