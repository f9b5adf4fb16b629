/*
 * Wraps a BaoBeiDone record as an item_baobei list row, with an observable selection flag and a
 * masked phone computed once at construction.
 */
package vip.sunland.android.main.ui.guide

import androidx.databinding.ObservableBoolean
import edu.ralriria.android.entity.BaoBeiDone
import edu.ralriria.android.ktx.confusePhone
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class BaoBeiItem(
        val data: BaoBeiDone,
        val selected: ObservableBoolean = ObservableBoolean(),
        val selectMode: Boolean = true
) : BaseItem() {

    val phone: String = data.phone.confusePhone()

    /**
     * Joins employee name and org with a space and skips empty parts: name only gives the name,
     * org only gives the org with a leading space, and neither gives "-".
     */
    fun agentDesc(): String {
        var txt = ""
        data.employeeName?.takeIf { it.isNotEmpty() }?.let { txt += it }
        data.employeeOrg?.takeIf { it.isNotEmpty() }?.let { txt += " $it" }
        if (txt.isEmpty()) txt = "-"
        return txt
    }

    override fun getLayout(): Int = R.layout.item_baobei
}
