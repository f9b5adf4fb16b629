/*
 * Holds one broker record with a UI selection flag and a cached display label.
 */
package edu.ralriria.android.entity

data class BrokerBean(
    val brokerId: String?,
    val brokerName: String?,
    val brokerOrg: String?,
    val assigned: Boolean?,
    val createTime: String?
) {
    /**
     * Declared in the body, so selection is left out of equals, hashCode and copy.
     */
    var selected = false

    // Built once from the non-blank name and organisation, then cached
    var desc: String? = null
        get() {
            if (field != null) {
                return field
            }
            val list = mutableListOf<String>()
            if (!brokerName.isNullOrBlank()) {
                list.add(brokerName)
            }
            if (!brokerOrg.isNullOrBlank()) {
                list.add(brokerOrg)
            }
            // Name X with org Y gives X-Y; a blank part is dropped along with its dash.
            field = list.joinToString("-")
            return field
        }
        private set
}
