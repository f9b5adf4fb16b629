/*
 * Row item for a secondary project, whose text is the source code followed by two spaces and the
 * name when a name is present.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class SecondProjectSimpleItem(val data: SecProjectDetail) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_2nd_project_simple

    fun getDesc(): String {
        var txt = data.sourceCode
        if (!data.name.isNullOrEmpty()) {
            txt += "  " + data.name
        }
        // For example, source code "A01" with name "Road" gives "A01  Road", and an empty name
        // gives just "A01".
        return txt!!
    }
}
