/*
 * List item for one channel guide entry, exposing applierDesc for display.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideChannelBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class GuideChannelItem(val data: GuideChannelBean) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_guide_channel

    /**
     * Built once at construction, with null parts replaced by empty text. For example, name "A"
     * and a null org give "A ".
     */
    val applierDesc = buildString {
        append(data.viewAccountName ?: "")
        append(' ')
        append(data.viewAccountOrg ?: "")
    }
}
