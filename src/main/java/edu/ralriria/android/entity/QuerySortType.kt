/*
 * Holds a mutable sort field and sort order that default to synthesize and descending. isDefault
 * checks for that state, and reset restores it.
 */
package edu.ralriria.android.entity

data class QuerySortType(var querySortField: String? = SORT_SYNTHESIZE
                         , var querySortOrder: String? = SORT_DESCENDING) {
    companion object {
        const val SORT_SYNTHESIZE: String = "Synthesize"
        const val SORT_DESCENDING: String = "Descending"
    }

    /**
     * The constants are on the left, so a null field or order yields false.
     */
    val isDefault get() = SORT_SYNTHESIZE == querySortField && SORT_DESCENDING == querySortOrder

    fun reset() {
        querySortField = SORT_SYNTHESIZE
        querySortOrder = SORT_DESCENDING
    }

}
