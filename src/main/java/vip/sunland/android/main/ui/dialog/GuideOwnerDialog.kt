/*
 * Lists guideOwnerTitles() through ListWindow and reports the pick as a title plus an isMine flag,
 * with null isMine meaning no owner filter. The row whose title equals defName is shown as
 * selected, and a null or empty defName selects nothing.
 */
package vip.sunland.android.main.ui.dialog

import android.content.Context
import edu.ralriria.android.common.dialog.ListWindow
import vip.sunland.android.main.constant.guideOwnerTitle2Enum
import vip.sunland.android.main.constant.guideOwnerTitles

/**
 * 带看所属人过滤
 */
class GuideOwnerDialog(
    context: Context,
    private val defName: String?,
    private val callback: (String, Boolean?) -> Unit  // first: name, second: isMine
) : ListWindow(context) {

    private val data: List<String> = guideOwnerTitles()

    override fun getItems(): List<String> {
        return data
    }

    override fun onSelected(pos: Int) {
        // Row 0 is handled as the all option, so it is never passed to guideOwnerTitle2Enum. It
        // sends the literal title with null, and every other row takes its title and isMine from
        // the converted enum.
        if (pos == 0) {  // 全部
            callback("全部", null)
        } else {
            val state = data[pos].guideOwnerTitle2Enum()
            callback(state.title, state.isMine)
        }
    }

    override fun checkIfSelected(pos: Int): Boolean {
        return !defName.isNullOrEmpty() && data.indexOf(defName) == pos
    }

}
