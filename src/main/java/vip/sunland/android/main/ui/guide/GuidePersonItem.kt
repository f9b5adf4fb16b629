/*
 * Holds one guide staff member's record for a list row and derives the status text and status
 * colour that the row layout displays.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.GuideState
import vip.sunland.android.main.constant.guideState2Enum

/**
 * 导览人员item项
 */
class GuidePersonItem(val data: GuideDetail) : BaseItem() {

    val state = data.state.guideState2Enum().title
    /**
     * Each GuideState value maps to an opaque ARGB literal, and toInt turns that Long literal into
     * a colour int. The when has no else branch, so adding a GuideState constant breaks
     * compilation until it gets a colour here.
     */
    val stateColor = when (data.state.guideState2Enum()) {
        GuideState.PASSED -> 0xFF28C18E
        GuideState.UNCHECKED -> 0xFFFE9E4A
        GuideState.REFUSED, GuideState.COMPLETED -> 0xFFE02020
    }.toInt()

    override fun getLayout(): Int {
        return R.layout.item_guide_person
    }
}
