/*
 * Wraps one HostInfoHistory record as a list row using the host-info history item layout.
 */
package vip.sunland.android.main.ui.hostinfo

import edu.ralriria.android.entity.HostInfoHistory
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class HistoryItemItem(val data: HostInfoHistory) : BaseItem() {

    override fun getLayout() = R.layout.item_host_info_history_item

}
