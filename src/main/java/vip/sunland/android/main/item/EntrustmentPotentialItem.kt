/*
 * Shows an EntrustmentBean in a separate potential-entrustment layout, with no added binding
 * logic.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.EntrustmentBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class EntrustmentPotentialItem(
    val data: EntrustmentBean
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_entrustment_potential

}
