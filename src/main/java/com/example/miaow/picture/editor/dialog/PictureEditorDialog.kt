/*
 * Hosts the picture editor view full screen and drives it from the toolbar. The caller chains
 * setBitmapPathOrUri and setPictureEditorCallback before showing. onViewCreated wires every button
 * to the view, picks the red pen and starts load, which decodes the picture on a worker thread and
 * hands it to the view. The view reports each edit through onChanged, which keeps the two undo
 * buttons enabled only while there is something to undo. The text and clip buttons open child
 * dialogs whose results go back into the view.
 */
package com.example.miaow.picture.editor.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.example.miaow.picture.R
import com.example.miaow.picture.base.dialog.FullDialog
import com.example.miaow.picture.base.utils.MainThreadExecutor
import com.example.miaow.picture.base.utils.decodeBitmap
import com.example.miaow.picture.base.utils.hideProgress
import com.example.miaow.picture.base.utils.saveSystemAlbum
import com.example.miaow.picture.base.utils.showProgress
import com.example.miaow.picture.clip.dialog.PictureClipDialog
import com.example.miaow.picture.databinding.PictureEditorDialogBinding
import com.example.miaow.picture.editor.view.PictureEditorView
import com.example.miaow.picture.text.dialog.PictureTextDialog

/**
 * 图片编辑: pen (with colours and undo), mosaic (with undo), text and clip/rotate over the picture
 * given by [setBitmapPathOrUri]. Complete saves the result to the system album and passes its path
 * and uri to the [PictureEditorCallback].
 */
class PictureEditorDialog : FullDialog() {

    private var binding: PictureEditorDialogBinding? = null
    /**
     * Kept only in a field, so it is lost if the dialog is re-created; the path and uri survive in
     * the arguments.
     */
    private var callback: PictureEditorCallback? = null

    companion object {
        private const val KEY_PATH = "path"
        private const val KEY_URI = "uri"

        /** The longer side the picture is read at, at most. */
        private const val MAX_SIDE = 2048

        fun newInstance(): PictureEditorDialog {
            return PictureEditorDialog()
        }
    }

    /**
     * 设置图片: a file path, or else a uri.
     */
    fun setBitmapPathOrUri(path: String?, uri: Uri?): PictureEditorDialog {
        // Stored as fragment arguments so load can still read them after the dialog is re-created.
        arguments = bundleOf(KEY_PATH to path, KEY_URI to uri)
        return this
    }

    fun setPictureEditorCallback(callback: PictureEditorCallback): PictureEditorDialog {
        this.callback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PictureEditorDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val editor = binding.picEditor
        editor.onChanged = { updateUndo() }
        binding.back.setOnClickListener { dismiss() }
        binding.graffiti.setOnClickListener { switchMode(PictureEditorView.Mode.GRAFFITI) }
        binding.mosaic.setOnClickListener { switchMode(PictureEditorView.Mode.MOSAIC) }
        binding.colorUndo.setOnClickListener { editor.undoGraffiti() }
        binding.mosaicUndo.setOnClickListener { editor.undoMosaic() }
        val colors = mapOf(
            binding.white to R.color.picture_white,
            binding.black to R.color.picture_black,
            binding.red to R.color.picture_red,
            binding.yellow to R.color.picture_yellow,
            binding.green to R.color.picture_green,
            binding.blue to R.color.picture_blue,
            binding.purple to R.color.picture_purple
        )
        colors.forEach { (chip, color) ->
            chip.setOnClickListener {
                // Identity comparison marks only the tapped chip as selected and clears the
                // others.
                colors.keys.forEach { it.isSelected = it === chip }
                editor.penColor = ContextCompat.getColor(requireContext(), color)
            }
        }
        // Starts with the red chip selected and the pen colour set through that chip's listener.
        binding.red.performClick()
        binding.text.setOnClickListener {
            // Ends any pen or mosaic mode: switchMode toggles, so passing NONE gives NONE whether
            // or not the editor was already in NONE.
            switchMode(PictureEditorView.Mode.NONE)
            PictureTextDialog.newInstance()
                .setTextCallback { text, color -> editor.addText(text, color) }
                .show(childFragmentManager, "PictureTextDialog")
        }
        binding.screenshot.setOnClickListener {
            switchMode(PictureEditorView.Mode.NONE)
            // The clip dialog gets the picture with all edits drawn in. Its result goes through
            // setBitmap, which replaces the picture and clears the edit lists, so the edits become
            // pixels and can no longer be undone.
            val edited = editor.editedBitmap() ?: return@setOnClickListener
            PictureClipDialog.newInstance()
                .setBitmap(edited)
                .setClipCallback { editor.setBitmap(it) }
                .show(childFragmentManager, "PictureClipDialog")
        }
        binding.complete.setOnClickListener { complete() }
        // Starts with no tool, which also hides the colour bar and the mosaic undo button.
        switchMode(PictureEditorView.Mode.NONE)
        load()
    }

    /** Reads the picture off the main thread; a picture that cannot be read closes the editor. */
    private fun load() {
        val binding = binding ?: return
        // The worker thread keeps only the application context, not the dialog's.
        val context = requireContext().applicationContext
        val path = arguments?.getString(KEY_PATH)
        val uri = arguments?.getParcelable<Uri>(KEY_URI)
        showProgress(binding.progress)
        Thread {
            val bitmap = context.decodeBitmap(path, uri, MAX_SIDE)
            MainThreadExecutor.get().execute {
                // Read again on the main thread: if the view was destroyed while decoding, the
                // result is dropped.
                val b = this.binding ?: return@execute
                hideProgress(b.progress)
                if (bitmap == null) dismissAllowingStateLoss() else b.picEditor.setBitmap(bitmap)
            }
        }.start()
    }

    /** A tool's second tap turns it off again. */
    private fun switchMode(mode: PictureEditorView.Mode) {
        val binding = binding ?: return
        val editor = binding.picEditor
        // Example: in GRAFFITI mode, tapping the pen again gives NONE; tapping mosaic gives
        // MOSAIC.
        editor.mode = if (editor.mode == mode) PictureEditorView.Mode.NONE else mode
        binding.graffiti.isSelected = editor.mode == PictureEditorView.Mode.GRAFFITI
        binding.mosaic.isSelected = editor.mode == PictureEditorView.Mode.MOSAIC
        binding.colorBar.visibility = if (binding.graffiti.isSelected) View.VISIBLE else View.GONE
        binding.mosaicUndo.visibility = if (binding.mosaic.isSelected) View.VISIBLE else View.GONE
        updateUndo()
    }

    private fun updateUndo() {
        val binding = binding ?: return
        binding.colorUndo.isEnabled = binding.picEditor.canUndoGraffiti()
        binding.mosaicUndo.isEnabled = binding.picEditor.canUndoMosaic()
    }

    /** 完成: saves the edited picture to the album, then reports it and closes. */
    private fun complete() {
        val binding = binding ?: return
        // Does nothing until a picture has been loaded.
        val edited = binding.picEditor.editedBitmap() ?: return
        // Disabled so a second tap cannot save the picture twice; nothing here turns it back on.
        binding.complete.isEnabled = false
        showProgress(binding.progress)
        requireContext().applicationContext.saveSystemAlbum(edited) { path, uri ->
            callback?.onFinish(path, uri)
            // The callback runs even if the dialog is already gone; only the dismiss needs it to
            // be added.
            if (isAdded) dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so late worker results find a null binding and do nothing.
        binding = null
    }
}
