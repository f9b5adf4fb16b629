/*
 * Models a form node linked to its parent by code, with optional children.
 */
package edu.ralriria.android.entity

data class BusinessFormBean(val code: String, val name: String, val parentCode: String, val type: String) {
    var selected = false
    var children: List<BusinessFormBean>? = null

    fun isSubForm(): Boolean {
        return "S" == type
    }
}
