/*
 * Full-screen dialog that cannot be cancelled by touch or back key; its only exit is the logout
 * button, which dismisses it, asks its own BindDeviceViewModel to log out, then calls
 * logoutCallback. In debug builds a long press on the title requests an unbind of bondId instead.
 */
package edu.ralriria.android.launch.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.DialogFragment2
import edu.ralriria.android.launch.BuildConfig
import edu.ralriria.android.launch.databinding.FragmentDialogBindDeviceReBinding

class BindDeviceConflictedDialogFragment : DialogFragment2() {

    var logoutCallback: (() -> Unit)? = null

    /**
     * Set by the caller before showing; a null value is passed to reqUnbindDevice unchanged.
     */
    var bondId: String? = null

    private val viewModel: BindDeviceViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists; the transparent background and
        // MATCH_PARENT size let the layout fill the screen.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK consumes the back key; other keys return false and
            // get default handling.
            setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener KeyEvent.KEYCODE_BACK == keyCode
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDialogBindDeviceReBinding.inflate(layoutInflater, container, false)
        binding.logOutBtn.setOnClickListener {
            // dismissAllowingStateLoss lets the dismiss go through even if the host state was
            // already saved.
            dismissAllowingStateLoss()
            viewModel.logout()
            logoutCallback?.invoke()
        }
        if (BuildConfig.DEBUG) binding.bindTitleTv.setOnLongClickListener {
            viewModel.reqUnbindDevice(bondId)
            true
        }
        return binding.root
    }
}
