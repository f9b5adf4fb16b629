/*
 * Holds one application awaiting review for a list row, with its phone passed through confusePhone
 * and a combined applicant text.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.UnVerify
import edu.ralriria.android.ktx.confusePhone
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * 导览待审核状态item项
 */
class GuideToBeVerifyItem(val data: UnVerify) : BaseItem() {

    val phone = data.phone.confusePhone()

    /**
     * Joins the name and organisation with a space, for example "A" and "B" give "A B". An
     * organisation alone gives " B" with a leading space, and neither gives "".
     */
    fun getApplierDesc(): String {
        var txt = ""
        (data.applyName.takeIf { !it.isNullOrEmpty() })?.run {
            txt += this
        }
        (data.applyOrg.takeIf { !it.isNullOrEmpty() })?.run {
            txt += " $this"
        }

        return txt
    }
    override fun getLayout(): Int = R.layout.item_guide_to_be_verify
}
