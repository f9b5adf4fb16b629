package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * Heading of a group of choices in a filter drawer.
 */
class DrawerTitleItem(val title: String) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_drawer_title
}
