/*
 * Dialog with cancel and apply buttons. Apply calls applyViewHostInfo on the activity-scoped
 * SecondDetailViewModel with the "one" argument, then closes the dialog. onStart widens the window
 * to full width with 32dp side padding and a transparent background.
 */
package vip.sunland.android.main.ui.hostinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import edu.ralriria.android.ktx.getDp

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogHostInfoViewOverLimitBinding
import vip.sunland.android.main.ui.second.SecondDetailViewModel

class HostInfoViewOverLimitDialog: DialogFragment() {
    /**
     * activityViewModels shares the host activity's instance, so the result of the apply call is
     * observed outside this dialog.
     */
    private val hostViewModel by activityViewModels<SecondDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DialogHostInfoViewOverLimitBinding>(inflater,
            R.layout.dialog_host_info_view_over_limit, container, false)
        binding.cancelBtn.setOnClickListener { dismissAllowingStateLoss() }

        binding.applyBtn.setOnClickListener {
            // A missing "one" key yields "", and missing arguments yield null; either value is
            // passed on unchanged.
            hostViewModel.applyViewHostInfo(arguments?.getString("one", ""))
            // dismissAllowingStateLoss avoids the exception that dismiss would throw if the
            // activity state has already been saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val p = getDp(32f)
            // Because the width is MATCH_PARENT, this padding leaves a 32dp gap on each side of
            // the dialog.
            window.decorView.setPadding(p, 0, p, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what applies the width and height
            // changes.
            window.attributes = lp
        }
    }
}
