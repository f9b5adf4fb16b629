/*
 * Wraps one GuidePic so a list can show it as a row with the item_guide_pic layout.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuidePic
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * 导览图片列表item项
 */
class GuidePicItem(val data: GuidePic) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_guide_pic
    }
}
