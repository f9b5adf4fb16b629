/*
 * Holds the main entry of an approved record for a list row.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.VerifyOk
import edu.ralriria.android.ktx.confusePhone
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * 导览已审核通过状态item项
 */
class GuideVerifiedItem(val data: VerifyOk.RowsBean.MainBean) : BaseItem() {

    /**
     * Computed once, when the item is built, from data.phone.
     */
    val phone = data.phone.confusePhone()
    override fun getLayout(): Int = R.layout.item_guide_verified_main

}
