/*
 * Holds the data for one selectable category cell in a list: its deal type, property type, name,
 * normal and selected drawables, plus a mutable new count and selection flag.
 */
package vip.sunland.android.main.item

import androidx.annotation.DrawableRes

import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType

class PropertyCategoryItem(
    val dealType: DealType? = DealType.LEASE,
    val propertyType: String,
    val name: String,
    @DrawableRes val res: Int,
    @DrawableRes val resSelected: Int,
    var newCount: Int = 0,
    var selected: Boolean = false
) : BaseItem() {
    override fun getLayout() = R.layout.item_property_category
}
