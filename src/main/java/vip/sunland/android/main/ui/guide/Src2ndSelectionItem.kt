/*
 * Wraps a SecProject as a selectable list row with its own layout, keeping the selection flag in
 * an ObservableBoolean so a bound view can follow changes to it.
 */
package vip.sunland.android.main.ui.guide

import androidx.databinding.ObservableBoolean

import edu.ralriria.android.entity.SecProject

import vip.sunland.android.main.R
import vip.sunland.android.main.item.SecProjectItem

class Src2ndSelectionItem(@JvmField val data: SecProject, @JvmField val selected: ObservableBoolean = ObservableBoolean(), @JvmField val selectionMode: Boolean = true) : SecProjectItem(data) {
    override fun getLayout(): Int {
        return R.layout.item_src_2nd_selection
    }

    /**
     * Another name for data, read when the chosen row is returned.
     */
    val src: SecProject get() = data
}
