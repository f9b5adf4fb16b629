/*
 * Wraps one ChannelBean from a VerifyOk row as a list row drawn with item_guide_company.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.entity.VerifyOk
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class GuideCompanyItem(
    val data: VerifyOk.RowsBean.ChannelBean
) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_guide_company
    }

}
