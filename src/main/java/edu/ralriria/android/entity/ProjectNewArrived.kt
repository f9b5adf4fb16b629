/*
 * Holds project and second-hand counts broken down by property type and deal type, plus overall
 * totals and force-closure figures. Either breakdown list may be null.
 */
package edu.ralriria.android.entity

data class ProjectNewArrived(val projectStatistics: List<ProjectNew>?
                             , val secondHandStatistics: List<ProjectNew>?
                             , val projectTotal: Int
                             , val secondHandLeaseTotal: Int
                             , val secondHandSellTotal: Int
                             , val forceClosureCount: Int
                             , val forceClosureTotal: Int) {
    /**
     * One breakdown entry holds the count for a single property-type and deal-type pair.
     */
    data class ProjectNew(val propertyType: String, val dealType: String, val count: Int)
}
