/*
 * Backs an input dialog for a text view by keeping the latest edited text. On confirm, it writes
 * the text to the view, unless the length check against max fails; then it toasts and reopens
 * input with the draft.
 */
package vip.sunland.android.main.ui

import android.content.DialogInterface
import android.widget.TextView
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.ktx.gt
import edu.ralriria.android.utils.ToastUtils

class InputDialogEvent(content: String, private val max: Int, private val activity: CreateSecProjectActivity, private val view: TextView) : GeneralDialog.DialogEvent2 {
    /**
     * Starts as the initial content, so confirming without any edit keeps it.
     */
    var message: String = content

    override fun onEdit(msg: String) {
        message = msg
    }

    override fun onPositive(code: Int, dialog: DialogInterface) {
        // A max of zero or less skips the length check entirely.
        if (max > 0 && message.length gt max) {
            ToastUtils.shortToast("已超过最大${max}字数限制，请修改")
            activity.invokeInput(view, max, message)
        } else {
            view.text = message
        }
    }
}
