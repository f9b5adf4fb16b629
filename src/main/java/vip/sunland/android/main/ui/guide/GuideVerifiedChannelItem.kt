/*
 * Wraps one channel entry of an approved record for display in the item_guide_verified layout.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.VerifyOk
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class GuideVerifiedChannelItem(val data: VerifyOk.RowsBean.ChannelBean) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_guide_verified
}
