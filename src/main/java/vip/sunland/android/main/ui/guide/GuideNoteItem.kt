/*
 * Wraps one GuideDetail.LogsBean log entry as a recycler row drawn with item_guide_note; data
 * stays public.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * 陪读备注
 **/
class GuideNoteItem(val data: GuideDetail.LogsBean)
    : BaseItem() {

    override fun getLayout(): Int =
        R.layout.item_guide_note

}
