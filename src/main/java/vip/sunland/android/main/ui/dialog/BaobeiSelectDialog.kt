/*
 * Lists the names from baobeiStateNames() through ListWindow, converts the picked name back into a
 * BaobeiState for the callback, and marks as selected the row whose name equals defName.
 */
package vip.sunland.android.main.ui.dialog

import android.content.Context
import edu.ralriria.android.common.dialog.ListWindow
import vip.sunland.android.main.constant.BaobeiState
import vip.sunland.android.main.constant.baobeiStateName2Enum
import vip.sunland.android.main.constant.baobeiStateNames

/**
 * 保过状态选择器
 */
class BaobeiSelectDialog(
    context: Context,
    private val defName: String?,
    private val callback: (BaobeiState) -> Unit
) : ListWindow(context) {

    private val data = baobeiStateNames()

    override fun getItems(): List<String> {
        return data
    }

    override fun onSelected(pos: Int) {
        callback(data[pos].baobeiStateName2Enum())
    }

    override fun checkIfSelected(pos: Int): Boolean {
        // A null or empty defName marks no row, and a name not in the list gives indexOf -1, which
        // matches no position.
        return !defName.isNullOrEmpty() && data.indexOf(defName) == pos
    }

}
