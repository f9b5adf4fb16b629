/*
 * Wraps one verification record as a list item bound to item_host_info_verify. It computes
 * statusColor once from the record's state.
 */
package vip.sunland.android.main.ui.hostinfo

import edu.ralriria.android.entity.HostInfoVerification
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class HostInfoVerifyItem(
    val data: HostInfoVerification
) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_host_info_verify
    /**
     * The ARGB literals are Longs, and toInt() narrows them to the signed int form Android color
     * values use.
     */
    val statusColor: Int = when (data.state) {
        "Passed" -> 0xFF0BA62C
        "Refused" -> 0xFFE75946
        "Unchecked" -> 0xFFFFB300
        else -> 0xFF202020
    }.toInt()
}
