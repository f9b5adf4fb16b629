/*
 * Mutable query filters, each null until set, plus a sort setting that starts as a new
 * QuerySortType.
 */
package edu.ralriria.android.entity

class AuctionSrcReq {
    var areaCode: Int? = null
    var businessCode: Int? = null
    var minBuildingArea: Double? = null
    var maxBuildingArea: Double? = null
    var querySortType: QuerySortType = QuerySortType()
}
