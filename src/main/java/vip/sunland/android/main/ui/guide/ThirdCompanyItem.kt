/*
 * Adapts a Channel into a recycler list item drawn with the item_third_company layout.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.Channel
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class ThirdCompanyItem(val data: Channel) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_third_company
    }
}
