/*
 * Wraps a Department with its display name, owning group, depth and a bindable selected flag that
 * starts unselected.
 */
package vip.sunland.android.main.ui.rank

import androidx.databinding.ObservableBoolean
import edu.ralriria.android.entity.table.Department

class DeptSelectable(
    val deptName: String?,
    val parent: DeptGroupSelectable?,
    val dept: Department?,
    val depth: Int
) {
    val selected = ObservableBoolean(false)
}
