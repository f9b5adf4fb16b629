/*
 * List row for one history entry of a guide detail, drawn with item_guide_his_log.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.guideState2Enum

class GuideHisLogItem(
    val data: GuideDetail.History
) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_guide_his_log
    }

    /**
     * Recomputed on every read by mapping data.state through guideState2Enum and taking its title.
     */
    val stateDesc: String
        get() = data.state.guideState2Enum().title


}
