/*
 * Shows one BrokerBean in a list row. It supplies only the layout and adds no binding logic.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.BrokerBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class EntrustmentBrokerItem(
    val data: BrokerBean
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_entrustment_broker

}
