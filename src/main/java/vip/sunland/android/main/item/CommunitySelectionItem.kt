/*
 * Wraps a CommunityBean, which may be null, as a list row drawn with the item_community_selection
 * layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.CommunityBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class CommunitySelectionItem(val data: CommunityBean?) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_community_selection

}
