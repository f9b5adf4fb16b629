/*
 * Provides three fixed status labels to ListWindow and turns a picked row into its label plus a
 * nullable assigned flag, marking the row whose label equals defName as selected.
 */
package vip.sunland.android.main.ui.entrust

import android.content.Context
import edu.ralriria.android.common.dialog.ListWindow

class AssignStatusDropList(context: Context, private val defName: String?, private val callback: (status: String, isAssigned: Boolean?) -> Unit)
    :
    ListWindow(context) {
  private val data: List<String> = listOf("全部", "已分配", "未分配")

  override fun getItems(): List<String> {
    return data
  }

  override fun onSelected(pos: Int) {
    when (pos) {
      0 -> {
        callback("全部", null)
      }
      1 -> {
        callback("已分配", true)
      }
      else -> {
        // Any position other than 0 or 1 ends up here and reports false.
        callback("未分配", false)
      }
    }
  }

  override fun checkIfSelected(pos: Int): Boolean {
    return !defName.isNullOrEmpty() && data.indexOf(defName) == pos
  }

}
