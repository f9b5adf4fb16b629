/*
 * List row wrapping a whole GuideDetail, drawn with item_guide_info.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class GuideInfoItem(
    val data: GuideDetail
) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_guide_info
    }
}
