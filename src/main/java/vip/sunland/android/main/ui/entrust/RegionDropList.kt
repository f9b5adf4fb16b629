/*
 * A drop-down list of the regions from AreaManager, headed by an extra "全部" entry, that reports
 * the chosen name and code to the callback.
 */
package vip.sunland.android.main.ui.entrust

import android.content.Context
import edu.ralriria.android.common.dialog.ListWindow
import vip.sunland.android.main.util.AreaManager

class RegionDropList(
    context: Context,
    private val defName: String?,
    private val callback: (name: String, code: Int?) -> Unit
) : ListWindow(context) {
    private val areas = AreaManager.get().data
    private val data = ArrayList<String>().apply {
        add("全部")
        addAll(areas.map { it.name })
    }

    override fun getItems(): MutableList<String> = data

    /**
     * Index 0 is the added entry and has no code; the other indices are shifted by one into areas,
     * so pos 3 maps to areas[2].
     */
    override fun onSelected(pos: Int) {
        if (pos == 0) {
            callback("全部", null)
        } else {
            callback(data[pos], areas[pos - 1].code)
        }
    }

    /**
     * Marks the first row whose text equals defName; no row is marked when defName is null or
     * empty.
     */
    override fun checkIfSelected(pos: Int) = defName.isNullOrEmpty().not() && data.indexOf(defName) == pos
}
