/*
 * Hosts the business-form picker as a bottom sheet that opens fully expanded. On view creation it
 * wires the cancel and confirm buttons and builds an adapter whose callback stores the latest
 * selection. It then fills the adapter from the manager's group list, filtered and preselected by
 * two string-array arguments. Cancel reports null, and confirm reports the last stored selection.
 * The callback has to be set with setCallback before a button is tapped, or the result goes
 * nowhere.
 */
package vip.sunland.android.main.ui.businessform

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import edu.ralriria.android.entity.BusinessFormBean
import edu.ralriria.android.manager.BusinessFormManager
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutBottomSheetBusniessFormBinding

class BusinessFormBottomSheetDialog: BottomSheetDialogFragment() {

    /**
     * Receives null on cancel, or the stored selection on confirm.
     */
    private var callback: ((List<BusinessFormBean>?) -> Unit)? = null

    /**
     * Set only by the adapter's callback, so preselected codes alone leave this null until some
     * toggle happens.
     */
    private var selectedFormList: List<BusinessFormBean>? = null

    private lateinit var adapter: BusinessFormAdapter

    fun setCallback(callback: ((List<BusinessFormBean>?) -> Unit)?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding in the show listener, after the sheet view exists, makes the sheet open at
        // full height instead of its collapsed state.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun displayData() {
        // The filtering and preselection below change this list and its beans in place before the
        // list reaches the adapter.
        val list = BusinessFormManager.get().copiedBusinessFormGroup
        // "two": keep only the groups whose codes are listed
        arguments?.getStringArray("two")?.let { includedCodes ->
            list.removeIf { includedCodes.contains(it.code).not() }
        }
        // "one": codes of sub-forms to preselect
        arguments?.getStringArray("one")?.forEach { code ->
            list.flatMap { it.children ?: listOf() }.find { code == it.code }?.selected = true
        }
        // Groups are filtered before preselection, so codes that belong to excluded groups are not
        // selected; for each code only the first matching child is flagged, and unknown codes are
        // ignored.
        adapter.setupData(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<LayoutBottomSheetBusniessFormBinding>(
            inflater,
            R.layout.layout_bottom_sheet_busniess_form,
            container,
            false
        )
        // Both buttons dismiss after reporting; cancel sends null rather than the current
        // selection.
        binding.cancelTv.setOnClickListener {
            callback?.invoke(null)
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            callback?.invoke(selectedFormList)
            dismiss()
        }
        // The adapter has to exist before displayData runs, because displayData calls setupData on
        // it.
        adapter = BusinessFormAdapter {
            selectedFormList = it
        }
        binding.businessFormRv.adapter = adapter
        displayData()
        return binding.root
    }
}
