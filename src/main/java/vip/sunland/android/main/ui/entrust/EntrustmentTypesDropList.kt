/*
 * A drop-down list with three entrustment type labels. Picking a row gives the callback that label
 * and its type codes; the first row gives null, which means no type filter.
 */
package vip.sunland.android.main.ui.entrust

import android.content.Context

import edu.ralriria.android.common.dialog.ListWindow

class EntrustmentTypesDropList(context: Context, private val defName: String?, private val callback: (String, List<String>?) -> Unit) : ListWindow(context) {
    private val data = listOf("全部", "委托找铺", "委托租/售")
    override fun getItems() = data
    override fun onSelected(pos: Int) {
        when (pos) {
            0 -> callback("全部", null)
            1 -> callback("委托找铺", listOf("Seeking_Lease", "Buy"))
            else -> callback("委托租/售", listOf("Lease", "Sell"))
        }
    }

    /**
     * Marks the row whose label equals defName. An unknown label has index -1, so then no row is
     * marked.
     */
    override fun checkIfSelected(pos: Int) = !defName.isNullOrEmpty() && data.indexOf(defName) == pos
}
