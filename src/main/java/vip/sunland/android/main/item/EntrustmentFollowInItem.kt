/*
 * Shows one EntrustmentFollowInBean in a list row. It supplies only the layout and adds no binding
 * logic.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.EntrustmentFollowInBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class EntrustmentFollowInItem(
    val data: EntrustmentFollowInBean
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_entrustment_follow_in

}
