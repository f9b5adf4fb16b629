/*
 * Shows a picture in the clip view over the whole screen and hands the clipped result to the
 * caller's function. The caller chains setBitmap and setClipCallback before showing it. Rotate and
 * reset act straight on the view, while confirm freezes the controls, cuts the picture on a worker
 * thread and, back on the main thread, reports and closes.
 */
package com.example.miaow.picture.clip.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.miaow.picture.base.dialog.FullDialog
import com.example.miaow.picture.base.utils.MainThreadExecutor
import com.example.miaow.picture.base.utils.showProgress
import com.example.miaow.picture.databinding.PictureClipDialogBinding

/**
 * 裁剪与旋转: the picture with a clip rectangle; confirm hands the clipped picture to the callback.
 */
class PictureClipDialog : FullDialog() {

    private var binding: PictureClipDialogBinding? = null
    /**
     * The picture and callback live only in fields, not in arguments, so a re-created dialog has
     * neither.
     */
    private var bitmap: Bitmap? = null
    private var callback: ((Bitmap) -> Unit)? = null

    companion object {
        fun newInstance(): PictureClipDialog {
            return PictureClipDialog()
        }
    }

    fun setBitmap(bitmap: Bitmap): PictureClipDialog {
        this.bitmap = bitmap
        return this
    }

    fun setClipCallback(callback: (Bitmap) -> Unit): PictureClipDialog {
        this.callback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PictureClipDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Nothing to clip after the dialog was restored without its picture.
        val bitmap = bitmap ?: return dismissAllowingStateLoss()
        binding.clip.setBitmap(bitmap)
        binding.cancel.setOnClickListener { dismiss() }
        binding.rotate.setOnClickListener { binding.clip.rotate() }
        binding.reset.setOnClickListener { binding.clip.reset() }
        binding.confirm.setOnClickListener {
            // Locks rotate, reset and the clip rectangle so the rectangle cannot change while
            // clip() reads it on the worker thread.
            binding.confirm.isEnabled = false
            binding.rotate.isEnabled = false
            binding.reset.isEnabled = false
            binding.clip.setOnTouchListener { _, _ -> true }
            showProgress(binding.progress)
            val clipView = binding.clip
            Thread {
                val clipped = clipView.clip()
                MainThreadExecutor.get().execute {
                    if (clipped != null) callback?.invoke(clipped)
                    // The dialog may already be closed, for example by cancel, so it is dismissed
                    // only while still added.
                    if (isAdded) dismissAllowingStateLoss()
                }
            }.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
