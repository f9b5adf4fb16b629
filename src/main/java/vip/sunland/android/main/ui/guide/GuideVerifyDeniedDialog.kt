/*
 * A bottom sheet where a reviewer gives a refusal reason. They either type one or tap one of three
 * preset texts. The chosen text goes to the callback set through setReasonCallback, and the sheet
 * then closes.
 */
package vip.sunland.android.main.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BottomSheetDialogFragment2
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutDialogGuideVerifyDeniedReasonBinding

/**
 * 填写导览审核拒绝原因
 */
class GuideVerifyDeniedDialog : BottomSheetDialogFragment2() {

    private lateinit var binding: LayoutDialogGuideVerifyDeniedReasonBinding

    /**
     * If no callback is set, every button still closes the sheet but the reason is dropped.
     */
    private var reasonCallback: ((cause: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_dialog_guide_verify_denied_reason,
            container,
            false
        )
        // Lets LiveData bindings in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.okBtn.setOnClickListener {
            // The input is trimmed, so whitespace-only text counts as empty. It shows a toast and
            // leaves the sheet open.
            val reason = binding.inputEt.text.toString().trim()
            if (reason.isEmpty()) {
                ToastUtils.shortToast("请输入原因")
                return@setOnClickListener
            }
            reasonCallback?.invoke(reason)
            dismiss()
        }
        binding.reason1Tv.setOnClickListener {
            // Preset reasons are passed on exactly as their TextViews show them, without the empty
            // check.
            reasonCallback?.invoke(binding.reason1Tv.text.toString())
            dismiss()
        }
        binding.reason2Tv.setOnClickListener {
            reasonCallback?.invoke(binding.reason2Tv.text.toString())
            dismiss()
        }
        binding.reason3Tv.setOnClickListener {
            reasonCallback?.invoke(binding.reason3Tv.text.toString())
            dismiss()
        }
    }

    /**
     * Can be called before or after show, as the stored callback is only read when a button is
     * tapped.
     */
    fun setReasonCallback(callback: ((cause: String) -> Unit)?) {
        reasonCallback = callback
    }
}
