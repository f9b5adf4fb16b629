/*
 * Grid entry for the project dashboard: it holds the deal type, property type, name, icon and a
 * changeable new count, and uses the category layout.
 */
package vip.sunland.android.main.item

import androidx.annotation.DrawableRes

import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType

class ProDashboardCategoryItem(
    val dealType: DealType,
    val propertyType: String,
    val name: String,
    @DrawableRes val res: Int,
    var newCount: Int = 0
) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_project_dashboard_category
    }
}
