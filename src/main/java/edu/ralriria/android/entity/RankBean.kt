/*
 * Holds one row of figures as an immutable value with no logic of its own: amounts are Double,
 * tallies are Int and labels are String, and every property is nullable, so an absent value stays
 * null rather than becoming zero.
 */
package edu.ralriria.android.entity

/**
 * The data class derives equals, hashCode, toString and copy from every property, so null counts
 * in comparisons.
 */
data class RankBean (
    val id: String?,
    val commisionUserName: String?,
    val department: String?,
    val totalPerformanceAmount: Double?,
    val unacceptPerformanceAmount: Double?,
    val acceptPerformanceAmount: Double?,
    val totalCommissionAmount: Double?,
    val unacceptCommissionAmount: Double?,
    val acceptCommissionAmount: Double?,
    val totalContractCount: Int?,
    val checkedViewCount: Int?,
    val newReportCount: Int?,
    val newViewCount: Int?,
    val refusedViewCount: Int?,
    val uncheckedtViewCount: Int?,
    val channelCompanyName: String?,
    val channelTeamName: String?,
    val channelManagerName: String?,
    val receivePerformanceAmount: Double?,
    val incomePerformanceAmount: Double?,
    val receiveSettledAmount: Double?,
    val unexpendSettledAmount: Double?,
    val totalReportViewCount: Int?,
    val channelCompanyCount: Int?,
    val employeeName: String?,
    val userName: String?,
    val projectGroupName: String?,
    val dealtCustomerCount: Int?
)
