/*
 * Shows a full-screen dialog that the user cannot dismiss and that asks them to bind the current
 * device. The request goes through BindDeviceViewModel, and the outcome is reported through two
 * optional callbacks. Tapping bind shows a loading state and calls reqBindDevice. The observed
 * bindResult hides the loading state and, only when it is true, waits for a success hint before
 * dismissing and calling bindOkCallback. Tapping not-now dismisses, logs out and calls
 * notBindYetCallback.
 */
package edu.ralriria.android.launch.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.DialogFragment2
import edu.ralriria.android.launch.databinding.FragmentDialogBindDeviceBinding
import edu.ralriria.android.qmui.QMUtil

class BindDeviceDialogFragment : DialogFragment2() {
    private val viewModel by viewModels<BindDeviceViewModel>()
    var bindOkCallback: (() -> Unit)? = null
    var notBindYetCallback: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // A transparent background plus MATCH_PARENT width and height let the layout cover the
        // whole screen; this is done in onStart, once the dialog's window exists.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK consumes every back key event, so together with the
            // two flags above the dialog closes only through its buttons.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogBindDeviceBinding.inflate(layoutInflater, container, false)
        binding.bindBtn.setOnClickListener {
            showLoading()
            viewModel.reqBindDevice(requireContext())
        }
        binding.notNowBtn.setOnClickListener {
            dismissAllowingStateLoss()
            viewModel.logout()
            notBindYetCallback?.invoke()
        }
        viewModel.bindResult().observe(viewLifecycleOwner) { result ->
            hideLoading()
            // A false result, including any request failure (which the view model posts as false),
            // only hides the loading state and leaves the dialog open for another try.
            if (result == true) {
                QMUtil.successHint("绑定成功").observe(this) {
                    dismissAllowingStateLoss()
                    bindOkCallback?.invoke()
                }
            }
        }
        return binding.root
    }

}
