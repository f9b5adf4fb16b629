/*
 * Contract query filters pairing a request type value with a display title.
 */
package vip.sunland.android.main.constant

enum class ContractQueryType(val type: String, val title: String) {
    ALL("", "全部"),
    CJ("Settled", "成交"),
    HQ("Exchanged", "换签"),
    YS("Committed", "应收"),
    SS("Received", "实收")
}
