/*
 * Binds a SimpleProject to the item_footprint_src_1st row layout, with no binding logic beyond the
 * base item.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class FootprintSrc1stItem(val data: SimpleProject) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_footprint_src_1st
}
