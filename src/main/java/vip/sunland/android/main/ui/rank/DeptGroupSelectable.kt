/*
 * A department group with its child entries and a bindable selected flag.
 */
package vip.sunland.android.main.ui.rank

import androidx.databinding.ObservableBoolean

class DeptGroupSelectable(val groupName: String?, val children: List<DeptSelectable>?) {
    val selected = ObservableBoolean(false)
}
