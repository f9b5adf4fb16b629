/*
 * A dialog fragment that shows the tip text passed under the argument key "one", or an empty text
 * when there is none. In onStart it sizes its window to full width with a transparent background.
 */
package vip.sunland.android.main.ui.hostinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import edu.ralriria.android.ktx.dp

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogHostInfoTipsBinding

class HostInfoTipsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogHostInfoTipsBinding>(inflater, R.layout.dialog_host_info_tips, container, false)

        binding.tipsTv.text = arguments?.getString("one") ?: ""

        return binding.root
    }

    /**
     * The window is adjusted here because the dialog and its window exist by this point. The 32dp
     * side padding on the decor view keeps a margin inside the MATCH_PARENT width.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.let {
            it.window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                decorView.setPadding(32f.dp, 0, 32f.dp, 0)
                val lp: WindowManager.LayoutParams = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Assigning the attributes back is what makes the window apply the changed width
                // and height.
                attributes = lp
            }

        }

    }

}
