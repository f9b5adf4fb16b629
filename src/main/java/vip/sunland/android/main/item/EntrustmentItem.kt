/*
 * Shows one EntrustmentBean in a list row. It supplies only the layout and adds no binding logic.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.EntrustmentBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class EntrustmentItem(
    val data: EntrustmentBean
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_entrustment

}
