/*
 * Holds the filter conditions of a house type query; each nullable field stays null until set, and
 * the floor and leased/sold state lists form the "more" filter group.
 */
package edu.ralriria.android.entity

class HouseTypeReq {
    var projectId: String? = null
    var name: String? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var minArea: Double? = null
    var maxArea: Double? = null
    var minTotalPrice: Double? = null
    var maxTotalPrice: Double? = null
    var haveRental: Boolean? = null
    var leasedSoldStates = mutableListOf<String>()
    var floors = mutableListOf<String>()
    val querySortType = QuerySortType()

    /**
     * 重置更多条件
     */
    fun resetConditionsOfMore() {
        floors.clear()
        leasedSoldStates.clear()
    }

    /**
     * 更多筛选未选择任何条件
     */
    fun isMoreFilterNoneSelected(): Boolean {
        // True only when both lists are empty; the other fields are not checked.
        return floors.isEmpty() && leasedSoldStates.isEmpty()
    }
}
