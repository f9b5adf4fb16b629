/*
 * Customer tabs keyed by index.
 */
package vip.sunland.android.main.constant

enum class CustomerTab(val type: Int, val title: String) {
    BAOBEI(0, "报备"), DAIKAN(1, "带看"), CHENGJIAO(2, "成交")
}

/**
 * Only 0 and 1 are checked; null or any other value, e.g. 5, gives CHENGJIAO.
 */
fun Int?.customerTab2Enum(): CustomerTab {
    return when (this) {
        CustomerTab.BAOBEI.type -> CustomerTab.BAOBEI
        CustomerTab.DAIKAN.type -> CustomerTab.DAIKAN
        else -> CustomerTab.CHENGJIAO
    }
}
