/*
 * Shows a dialog with a title and one text field, prefilled from content when it is given. OK
 * passes non-empty text to contentCallback and dismisses, while Cancel only closes the keyboard
 * and dismisses.
 */
package vip.sunland.android.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.DialogFragment2
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogInputBinding

class InputDialog(
    private val title: String,
    private val content: String? = null,
    private val editTextConfig: ((EditText) -> Unit)? = null,
    private val contentCallback: ((String) -> Unit)?
) : DialogFragment2() {

    private lateinit var binding: DialogInputBinding

    /**
     * Sizing is set in onStart, once the dialog window exists, so the dialog spans the full screen
     * width and its height follows the layout.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<DialogInputBinding>(
            inflater,
            R.layout.dialog_input,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.titleTv.text = title
        content?.let {
            binding.inputEt.setText(it)
            // Places the cursor after the prefilled text; for example, content "abc" puts the
            // selection at 3.
            binding.inputEt.setSelection(it.length)
        }
        binding.cancelTv.setOnClickListener {
            KeyboardUtil.closeSoftInput(it)
            dismiss()
        }
        binding.okTv.setOnClickListener {
            val text = binding.inputEt.text.toString()
            // Empty input shows a toast and leaves the dialog open. Text made only of spaces is
            // not empty and goes through.
            if (text.isEmpty()) {
                ToastUtils.shortToast("请输入")
                return@setOnClickListener
            }
            // The keyboard is closed before the callback runs and before dismiss.
            KeyboardUtil.closeSoftInput(it)
            contentCallback?.invoke(text)
            dismiss()
        }
        // Runs after the prefill, so editTextConfig can change or override anything already set on
        // the field.
        editTextConfig?.invoke(binding.inputEt)
        return binding.root
    }

}
