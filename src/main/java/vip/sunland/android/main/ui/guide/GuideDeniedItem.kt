/*
 * List row for one VerifyNo record, drawn with item_guide_denied.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.VerifyNo
import edu.ralriria.android.ktx.confusePhone
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class GuideDeniedItem(
    val data: VerifyNo
) : BaseItem() {

    /**
     * Computed once at construction from data.phone, so later changes to data do not update it.
     */
    val phone: String = data.phone.confusePhone()


    override fun getLayout(): Int {
        return R.layout.item_guide_denied
    }
}
