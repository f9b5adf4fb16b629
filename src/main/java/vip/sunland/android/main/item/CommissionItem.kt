/*
 * Wraps one commission entry of a contract detail as a list row drawn with the
 * item_commission_detail layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.ContractDetailBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class CommissionItem(val data: ContractDetailBean.CommissionsBean) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_commission_detail
}
