/*
 * Shows a list popup over the given strings, marks at most one row as selected, and reports a
 * tapped row as its position and title.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context

import edu.ralriria.android.common.dialog.ListWindow

class FilterPopWindow(
    context: Context,
    private val data: List<String>?,
    private val selectedPos: Int?,
    private val callback: (pos: Int, title: String) -> Unit
) : ListWindow(context) {

    override fun getItems(): List<String>? {
        return data
    }

    /**
     * When data is null, a tap does nothing.
     */
    override fun onSelected(pos: Int) {
        data?.run {
            callback(pos, this[pos])
        }
    }

    override fun checkIfSelected(pos: Int): Boolean {
        return selectedPos != null && pos == selectedPos
    }
}
