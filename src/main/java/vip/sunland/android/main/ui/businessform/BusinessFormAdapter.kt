/*
 * Shows business-form groups as a vertical list in which each row holds a wrapping grid of its
 * child sub-forms, and tapping a child toggles its selection. Each row builds its own
 * SubFormAdapter over that group's children. Every toggle calls back into the outer adapter, which
 * recounts selections across all groups. If the total passes 10, the child adapter reverts its
 * last selection; otherwise the outer adapter gathers every selected child and passes that list to
 * the owner's callback. Selection state lives on the BusinessFormBean objects themselves, so both
 * adapters read and write the same flags.
 */
package vip.sunland.android.main.ui.businessform

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import edu.ralriria.android.entity.BusinessFormBean
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemBusinessFormBinding
import vip.sunland.android.main.databinding.ItemBusinessFormSubBinding

class BusinessFormAdapter(
    private val onBusinessFormSelectedCallback: (List<BusinessFormBean>) -> Unit
): RecyclerView.Adapter<BusinessFormAdapter.VH>() {

    /**
     * Groups currently shown, replaced as a whole by setupData; their children are the beans whose
     * selected flags both adapters flip.
     */
    private val businessFormGroup: MutableList<BusinessFormBean> by lazy { mutableListOf() }
    /**
     * Reused buffer passed to the callback; it is cleared and refilled on each accepted toggle, so
     * a receiver that keeps it sees later changes.
     */
    private val resultList: MutableList<BusinessFormBean> by lazy { mutableListOf() }

    @SuppressLint("NotifyDataSetChanged")
    fun setupData(dataList: List<BusinessFormBean>?) {
        // A null list leaves the adapter empty rather than keeping the old groups.
        businessFormGroup.clear()
        dataList?.let { businessFormGroup.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemBusinessFormBinding>(inflater, R.layout.item_business_form, parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return businessFormGroup.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.binding is ItemBusinessFormBinding) {
            val parentForm = businessFormGroup[position]
            holder.binding.businessFormTv.text = parentForm.name
            val subFormRv = holder.binding.subFormRv
            // A new row-direction Flexbox manager on each bind lets the sub-form items wrap onto
            // extra lines.
            val manager = FlexboxLayoutManager(holder.itemView.context)
            manager.flexDirection = FlexDirection.ROW
            subFormRv.layoutManager = manager
            holder.binding.subFormRv.itemAnimator = null
            holder.binding.subFormRv.adapter = SubFormAdapter(parentForm.children ?: listOf()) { subAdapter ->
                // At most 10 sub-forms may be selected across all groups
                val totalSelectedSubForm = businessFormGroup.flatMap { it.children ?: listOf() }.count { it.isSubForm() && it.selected }
                // The count is taken after the flag has flipped, so selecting an 11th item gives
                // 11 and is rolled back, while a 10th is still accepted.
                if (totalSelectedSubForm > 10) {
                    subAdapter.unselectLastPos()
                    ToastUtils.shortToast("最多可选10个业态")
                } else {
                    resultList.clear()
                    // Collects the selected children of every group, not just this row, so the
                    // callback receives the full selection each time.
                    resultList.addAll(businessFormGroup.flatMap { it.children ?: listOf() }.filter { it.selected }.toList())
                    onBusinessFormSelectedCallback(resultList)
                }
            }
        }
    }

    inner class VH(val binding: ViewBinding): RecyclerView.ViewHolder(binding.root)

    inner class SubFormAdapter(
        private val subFormList: List<BusinessFormBean>,
        private val onSubSelectedCallback: (SubFormAdapter) -> Unit
    ): RecyclerView.Adapter<VH>() {

        /**
         * Index of the most recent selection in this row, or -1 when none is recorded; only one
         * step of rollback is remembered.
         */
        private var lastSelectedPos = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding = DataBindingUtil.inflate<ItemBusinessFormSubBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_business_form_sub,
                parent,
                false
            )
            return VH(binding)
        }

        override fun getItemCount(): Int {
            return subFormList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val binding = holder.binding as ItemBusinessFormSubBinding
            binding.setData(subFormList[position])
            binding.subFormTv.setOnClickListener {
                // Reads the adapter position at click time instead of the position captured when
                // the row was bound.
                val pos = holder.bindingAdapterPosition
                subFormList[pos].selected = !subFormList[pos].selected
                if (subFormList[pos].selected) {
                    lastSelectedPos = pos
                }
                // The outer check runs after the flag flips, so it may call unselectLastPos before
                // this row is redrawn.
                onSubSelectedCallback(this)
                notifyItemChanged(position)
            }
        }

        /**
         * Clears this row's last selected child and runs the callback again, so the outer count
         * and result list are recomputed without it; does nothing when no selection is recorded.
         */
        fun unselectLastPos() {
            if (lastSelectedPos >= 0) {
                subFormList[lastSelectedPos].selected = false
                lastSelectedPos = -1
                onSubSelectedCallback(this)
                notifyItemChanged(lastSelectedPos)
            }
        }
    }
}
