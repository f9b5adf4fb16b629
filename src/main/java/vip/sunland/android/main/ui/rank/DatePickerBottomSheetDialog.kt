/*
 * Shows a bottom sheet whose content is bound to a DatePickerViewModel. It passes the range that
 * model confirms to the host's callback and then closes itself.
 */
package vip.sunland.android.main.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutBottomSheetDatePickerBinding

class DatePickerBottomSheetDialog : BottomSheetDialogFragment() {

    var callback: ((startDate: String, endDate: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<LayoutBottomSheetDatePickerBinding>(
            inflater, R.layout.layout_bottom_sheet_date_picker, container, false
        )
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.vm = viewModel
        // The fragment's callback is read only when a range is confirmed, so a host may assign it
        // after showing the sheet. Dismissal follows delivery.
        viewModel.callback = { startDate, endDate ->
            callback?.invoke(startDate, endDate)
            dismiss()
        }
        return binding.root
    }

    private val viewModel by viewModels<DatePickerViewModel>()
}
