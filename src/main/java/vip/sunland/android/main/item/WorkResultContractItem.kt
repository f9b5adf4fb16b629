/*
 * Row item that carries one contract entry of a work result into the item_work_result_contract
 * layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.WorkResultBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class WorkResultContractItem(val data: WorkResultBean.ContractInfo) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_work_result_contract
}
