/*
 * Collects a line of text and a colour for adding to a picture. The host creates the dialog with
 * newInstance, registers a receiver with setTextCallback (it returns the dialog, so the calls
 * chain), then shows it. Once the view exists, seven colour chips are wired to recolour the edit
 * field and white is picked first. The finish button passes the typed text and the field's current
 * colour to the callback, drops blank text, and dismisses.
 */
package com.example.miaow.picture.text.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.example.miaow.picture.R
import com.example.miaow.picture.base.dialog.FullDialog
import com.example.miaow.picture.databinding.PictureTextDialogBinding

/**
 * 添加文字: the text is typed over the picture in the chosen colour; finish hands both to the
 * callback (blank text adds nothing).
 */
class PictureTextDialog : FullDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The listeners use the local copy taken in
     * onViewCreated.
     */
    private var binding: PictureTextDialogBinding? = null
    private var callback: ((String, Int) -> Unit)? = null

    companion object {
        fun newInstance(): PictureTextDialog {
            return PictureTextDialog()
        }
    }

    fun setTextCallback(callback: (text: String, color: Int) -> Unit): PictureTextDialog {
        this.callback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PictureTextDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the keyboard to show as soon as the dialog's window appears, so typing can
        // start at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val binding = binding ?: return
        val colors = mapOf(
            binding.textWhite to R.color.picture_white,
            binding.textBlack to R.color.picture_black,
            binding.textRed to R.color.picture_red,
            binding.textYellow to R.color.picture_yellow,
            binding.textGreen to R.color.picture_green,
            binding.textBlue to R.color.picture_blue,
            binding.textPurple to R.color.picture_purple
        )
        colors.forEach { (chip, color) ->
            chip.setOnClickListener {
                // Leaves exactly one chip selected: the tapped one, matched by identity. Every
                // other chip is cleared.
                colors.keys.forEach { it.isSelected = it === chip }
                binding.editText.setTextColor(ContextCompat.getColor(requireContext(), color))
            }
        }
        // Runs the white chip's listener, so the field starts white with that chip selected. The
        // colour handed back is read from the field, so this default is what is sent when no chip
        // is tapped.
        binding.textWhite.performClick()
        binding.editText.requestFocus()
        binding.textBack.setOnClickListener { dismiss() }
        binding.textFinish.setOnClickListener {
            val text = binding.editText.text.toString()
            // The colour sent is the field's text colour, that is, the last chip tapped. Text made
            // only of spaces counts as blank and reaches no callback.
            if (text.isNotBlank()) callback?.invoke(text, binding.editText.currentTextColor)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
