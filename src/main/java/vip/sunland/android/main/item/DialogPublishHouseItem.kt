/*
 * Recycler item for the item_dialog_publish_house layout, carrying a name and a mutable selected
 * flag.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class DialogPublishHouseItem(val name: String, var selected: Boolean) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_dialog_publish_house
    }
}
