/*
 * Lists guideStateNames() through ListWindow and reports the pick as a title plus a type, with
 * null type meaning no state filter. The row whose name equals defName is shown as selected, and a
 * null or empty defName selects nothing.
 */
package vip.sunland.android.main.ui.dialog

import android.content.Context
import edu.ralriria.android.common.dialog.ListWindow
import vip.sunland.android.main.constant.guideStateName2Enum
import vip.sunland.android.main.constant.guideStateNames

/**
 * 带看状态过滤
 */
class GuideStateDialog(
        context: Context,
        private val defName: String?,
        private val callback: (String, String?) -> Unit  // first: name, second: type
) : ListWindow(context) {

    private val data: List<String> = guideStateNames()

    override fun getItems(): List<String> {
        return data
    }

    override fun onSelected(pos: Int) {
        // Row 0 skips guideStateName2Enum and sends the literal title with a null type. Every
        // other row reports the converted enum's title and type.
        if (pos == 0) {  // 全部
            callback("全部", null)
        } else {
            val state = data[pos].guideStateName2Enum()
            callback(state.title, state.type)
        }
    }

    override fun checkIfSelected(pos: Int): Boolean {
        return !defName.isNullOrEmpty() && data.indexOf(defName) == pos
    }

}
