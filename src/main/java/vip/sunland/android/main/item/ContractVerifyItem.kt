/*
 * Presents a ContractVerifyBean in a verification list. It builds the project text, the contract
 * type title with a 合同 suffix, and the state title from the bean's codes.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.ContractVerifyBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ContractState
import vip.sunland.android.main.constant.contractState2Enum
import vip.sunland.android.main.constant.contractType2Enum

class ContractVerifyItem(val verified: Boolean, val data: ContractVerifyBean) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_contract_verify

    fun projectDesc(): String = data.project + " " + data.rumNumber

    fun typeStr(): String = data.type.contractType2Enum().title + "合同"

    fun stateStr(): String = data.wfState.contractState2Enum().title

    /**
     * REFUSED gets 0xFFFF3333 and every other state gets 0xFF28C18E. toInt keeps the ARGB bits,
     * which makes the Int negative.
     */
    fun stateColor(): Int = when (data.wfState.contractState2Enum()) {
        ContractState.REFUSED -> 0xFFFF3333.toInt()
        else -> 0xFF28C18E.toInt()
    }
}
