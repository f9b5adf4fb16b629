/*
 * Lists the names from daiKanSourceNames() through ListWindow, converts the picked name into a
 * DaiKanSource for the callback, and marks as selected the row whose name equals defName.
 */
package vip.sunland.android.main.ui.dialog

import android.content.Context
import edu.ralriria.android.common.dialog.ListWindow
import vip.sunland.android.main.constant.DaiKanSource
import vip.sunland.android.main.constant.daiKanSourceName2Enum
import vip.sunland.android.main.constant.daiKanSourceNames

/**
 * 带看来源选择
 */
class GuideSourceDialog(
    context: Context,
    private val defName: String?,
    private val callback: (DaiKanSource) -> Unit
) : ListWindow(context) {

    private val data = daiKanSourceNames()

    override fun getItems(): List<String> {
        return data
    }

    override fun onSelected(pos: Int) {
        callback(data[pos].daiKanSourceName2Enum())
    }

    override fun checkIfSelected(pos: Int): Boolean {
        // A null or empty defName marks no row, and a name missing from the list gives indexOf -1,
        // so no position matches.
        return !defName.isNullOrEmpty() && data.indexOf(defName) == pos
    }

}
