/*
 * Contract detail tabs addressed by position: an Int ordinal converts to its tab, and a list of
 * ordinals converts to a list of tabs.
 */
package vip.sunland.android.main.constant

enum class ContractAttr(val title: String) {
    CJXX("成交信息"),
    YSFC("应收分成"),
    HTSS("合同实收"),
    HTJL("合同记录")
}

/**
 * Throws for any number outside 0..3, e.g. 4.
 */
val Int.toTab: ContractAttr
    get() {
        return when (this) {
            ContractAttr.CJXX.ordinal -> ContractAttr.CJXX
            ContractAttr.YSFC.ordinal -> ContractAttr.YSFC
            ContractAttr.HTSS.ordinal -> ContractAttr.HTSS
            ContractAttr.HTJL.ordinal -> ContractAttr.HTJL
            else -> throw Exception("must be ContractAttr")
        }
    }

fun ArrayList<Int>?.toTabs(): List<ContractAttr> {
    return this!!.map { it.toTab }
}
