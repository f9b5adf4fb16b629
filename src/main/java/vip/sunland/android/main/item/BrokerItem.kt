/*
 * Wraps a BrokerBean as a list row that BaseItem renders with the item_broker layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.BrokerBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class BrokerItem(val data: BrokerBean) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_broker
}
