/*
 * Grid chip for item_drawer_sub that reads and writes selection on the wrapped DrawerBean, so
 * changes appear in the owning DrawerGridItem's list.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class DrawerSubItem(val data: DrawerBean) : BaseItem() {

    fun reverse() {
        data.selected = !data.selected
    }

    fun unSelected() {
        data.selected = false
    }

    val isSelected: Boolean
        get() = data.selected

    override fun getLayout(): Int = R.layout.item_drawer_sub
}
