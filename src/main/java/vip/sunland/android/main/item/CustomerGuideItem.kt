/*
 * Precomputes everything a customer guide row shows: the state title and colour, a project-type
 * badge (background, text colour and label) from viewType, and whether pictures appear. All values
 * are fixed at construction, so the item must be rebuilt if the CustomerGuide changes.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.CustomerGuide
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.GuideState
import vip.sunland.android.main.constant.guideState2Enum

class CustomerGuideItem(val data: CustomerGuide) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_customer_guide

    val stateName: String
    val stateColor: Int
    val projectTypeBgColor: Int
    val projectTypeTextColor: Int
    val projectTypeTextDesc: String
    val showPic: Boolean

    init {
        val guideState = data.state.guideState2Enum()
        stateName = guideState.title
        // This when has no else, so it must cover every GuideState constant. Adding a state to the
        // enum stops it compiling until a colour is chosen.
        stateColor = when (data.state.guideState2Enum()) {
            GuideState.PASSED -> 0xFF28C18E
            GuideState.REFUSED -> 0xFF767676
            GuideState.UNCHECKED -> 0xFFFE9E4A
            GuideState.COMPLETED -> 0xFF767676
        }.toInt()

        // Any viewType other than "Project" gets the same colours as "SecondHandProject", but the
        // label below is empty for it.
        projectTypeBgColor =
                when (data.viewType) {
                    "Project" -> 0x3327B4DD
                    "SecondHandProject" -> 0x33F7B500
                    else -> 0x33F7B500
                }.toInt()

        projectTypeTextColor =
                when (data.viewType) {
                    "Project" -> 0xFF27B4DD
                    "SecondHandProject" -> 0xFFF7B500
                    else -> 0xFFF7B500
                }.toInt()

        projectTypeTextDesc = when (data.viewType) {
            "Project" -> "一手"
            "SecondHandProject" -> "二手"
            else -> ""
        }

        // showPic is false when viewOrders is null or empty.
        showPic = data.viewOrders?.isNotEmpty() ?: false
    }

}
