package vip.sunland.android.main.item

/**
 * 抽屉数据
 */
data class DrawerBean(val title: String, var extra: Any?, var selected: Boolean = false)
