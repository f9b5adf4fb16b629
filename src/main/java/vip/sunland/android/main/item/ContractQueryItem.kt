/*
 * Binds a ContractInfo to a query-result row. timeStr trims turnoverTime to its first word, and
 * afterBinding sets the status label's text and colour from wfState. Each branch sets both text
 * and colour, because a recycled row view would otherwise keep the previous contract's values.
 */
package vip.sunland.android.main.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ContractState
import vip.sunland.android.main.constant.contractState2Enum
import vip.sunland.android.main.databinding.ItemContractQueryBinding

class ContractQueryItem(val data: ContractInfo) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_contract_query

    /**
     * Takes the text before the first space, so "D T" gives "D". A null turnoverTime gives an
     * empty string.
     */
    fun timeStr(): String = data.turnoverTime?.split(" ")?.get(0) ?: ""

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        binding as ItemContractQueryBinding
        val tvStatus = binding.reviewStatusTv
        when (data.wfState) {
            ContractState.PASSED.type -> {
                tvStatus.text = data.wfState.contractState2Enum().title
                tvStatus.setTextColor(ContextCompat.getColor(
                        binding.root.context, R.color.Green))

            }
            ContractState.REFUSED.type -> {
                tvStatus.text = data.wfState.contractState2Enum().title
                tvStatus.setTextColor(ContextCompat.getColor(
                        binding.root.context, R.color.Orange))

            }
            ContractState.UNCHECKED.type -> {
                tvStatus.text = data.wfState.contractState2Enum().title
                tvStatus.setTextColor(ContextCompat.getColor(
                        binding.root.context, R.color.colorAccent))

            }

            else -> {
                tvStatus.text = ""
                tvStatus.setTextColor(ContextCompat.getColor(
                        binding.root.context, R.color.colorAccent))
            }
        }
        // Visibility is set on every bind, so a row reused from a completed contract becomes
        // visible again. Completed contracts hide the label.
        val isCompleted = ContractState.COMPLETED.type == data.wfState
        tvStatus.visibility = if (isCompleted) View.GONE else View.VISIBLE
    }

}
