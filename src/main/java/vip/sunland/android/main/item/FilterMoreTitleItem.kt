package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

/**
 * Heading of a group of options in the "more" filter.
 */
class FilterMoreTitleItem(val title: String) : BaseItem() {

    override fun getLayout() = R.layout.item_filter_more_title

}
