/*
 * Search result row for an Employee whose description joins name and organisation.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.Employee
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class EmployeeSearchItem(
    val data: Employee
) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_employee_search

    fun getEmployeeDesc() = buildString {
        data.name.takeIf { !it.isNullOrEmpty() }?.let { append(it) }
        data.orgName.takeIf { !it.isNullOrEmpty() }?.apply {
            // The dash is added only after a name was appended: name A with org B gives A-B, and
            // org B alone gives B.
            if (this@buildString.length > 0) append('-')
        }?.let { append(it) }
    }

}
