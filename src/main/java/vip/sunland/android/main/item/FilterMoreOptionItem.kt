/*
 * Wraps one option bean as a grid cell. Its toggles mutate the bean itself, so the selection
 * survives rebinding and is visible to the owning group.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class FilterMoreOptionItem(
    val data: FilterMoreOptionBean,
) : BaseItem() {

    fun reverse() {
        data.selected = !data.selected
    }

    override fun getLayout() = R.layout.item_filter_more_option

    fun unSelected() {
        data.selected = false
    }

}
