/*
 * Holds one contract log event for the item_contract_log layout: the event name, name, date-time,
 * and flags for first and last position.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class ContractHtJlItem(val isLast: Boolean, val isFirst: Boolean, val eventName: String, val name: String, val dateTime: String)
    : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_contract_log
    }
}
