package vip.sunland.android.main.ui.dialog

import android.widget.TextView

/**
 * 部门对比列表项的视图持有者
 */
data class Holder(
    val textView: TextView
)
