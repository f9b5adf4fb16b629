/*
 * Full-screen dialog that shows two strings passed in as arguments: "one" is bound to performance
 * and "two" to cooperationDuring. It closes through its close button, and the window is made
 * transparent and stretched to fill the screen when it starts.
 */
package vip.sunland.android.main.ui.first

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogFirstPerformanceBinding

class PerformanceDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DialogFirstPerformanceBinding>(
            inflater,
            R.layout.dialog_first_performance,
            container,
            false
        )
        binding.closeBtn.setOnClickListener {
            // The state-loss variant lets the close button work even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        // When no arguments were supplied, both bound values are left unset.
        arguments?.let {
            binding.performance = it.getString("one")
            binding.cooperationDuring = it.getString("two")
        }
        return binding.root
    }

    /**
     * 点击Dialog外部区域不会取消
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, and the changed attributes are assigned back to the window so the
        // new size takes effect. The transparent background leaves the layout to draw everything
        // visible.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val param = attributes
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            param.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = param
        }
    }

}
