/*
 * Row item that carries an optional road bean into the item_road_selection layout; it does nothing
 * beyond naming that layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.RoadBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class RoadSelectionItem(val data: RoadBean?) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_road_selection
    }
}
