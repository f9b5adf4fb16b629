/*
 * Shows a bottom sheet that shares a poster image through ShareWxHelper, copies accompanying text
 * to the clipboard and logs the share. The show helper packs the image path, the text and an id
 * into arguments under the keys "one", "two" and "three", which onCreateView reads back. The image
 * file is deleted when the dialog is dismissed, so the dialog owns that file from show onward.
 */
package vip.sunland.android.main.ui.poster

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.base.DialogFragment2
import edu.ralriria.android.network.helper.UserActivityMarker
import edu.ralriria.android.utils.FileUtils
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogShareWxBinding
import vip.sunland.android.main.util.ShareWxHelper

class SharePosterDialogFragment : DialogFragment2() {

    private var imageFilePath: String? = null

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog's window exists by then; full width and bottom gravity
        // pin it to the screen's lower edge.
        dialog!!.window!!.let {
            val params = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            dialog!!.window!!.attributes = params
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil
                .inflate<DialogShareWxBinding>(inflater, R.layout.dialog_share_wx, container, false)

        imageFilePath = arguments?.getString("one")
        val text = arguments?.getString("two")
        val bid = arguments?.getString("three")

        // Both buttons run the same three steps and differ only in the boolean passed to
        // shareImage; with no image path a tap does nothing, not even the copy.
        binding.wxTv.setOnClickListener { view ->
            imageFilePath?.let {
                ShareWxHelper.shareImage(requireActivity() as BaseActivity, true, it)

                generateCopy(text)

                UserActivityMarker.markActivity(bid, "View_Shared_URL")
            }
        }

        binding.pyqTv.setOnClickListener { view ->
            imageFilePath?.let {
                ShareWxHelper.shareImage(requireActivity() as BaseActivity, false, it)
                generateCopy(text)

                UserActivityMarker.markActivity(bid, "View_Shared_URL")
            }
        }

        return binding.root
    }


    private fun generateCopy(text: String?) {
        // Null text skips the clipboard and the toast; a missing clipboard service skips them too
        // through the safe cast.
        val text = text ?: return
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
            it.setPrimaryClip(ClipData.newPlainText("simple text", text))
            ToastUtils.shortToast("文案已生成，可直接粘贴并编辑")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not anything was shared, so callers must not rely on
        // the file passed to show afterwards.
        FileUtils.deleteFile(imageFilePath)
    }

    companion object {

        fun show(fragmentManager: FragmentManager, imageFilePath: String?, copy: String?, bId: String?) {
            fragmentManager.beginTransaction().run {
                add(SharePosterDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("one", imageFilePath)
                        putString("two", copy)
                        putString("three", bId)
                    }
                }, "SharePosterDialogFragment")

                // Allows the commit after the host has saved its state, at the cost that the
                // dialog may be lost if that state is restored.
                commitAllowingStateLoss()
            }
        }
    }
}
