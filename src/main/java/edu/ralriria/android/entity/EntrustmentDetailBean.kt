/*
 * Holds one entrustment's details in a data class: its location, the brokers assigned to it and
 * its follow-up log.
 */
package edu.ralriria.android.entity

/**
 * Every field is nullable, so code reading this bean must handle any value being absent.
 */
data class EntrustmentDetailBean(
    val id: String?,
    val address: String?,
    val area: String?,
    val assigned: Boolean?,
    val userId: String?,
    val avatar: String?,
    val nickName: String?,
    val phone: String?,
    val trustorName: String?,
    val trustorPhone: String?,
    val gender: String?,
    val dealType: String?,
    val description: String?,
    val entrustmentType: String?,
    val price: String?,
    val region: String?,
    val latitude: Double?,
    val longitude: Double?,
    val assignedBrokers: List<BrokerBean>?,
    val followLog: List<EntrustmentFollowInBean>?
)
