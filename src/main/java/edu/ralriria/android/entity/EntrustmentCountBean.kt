package edu.ralriria.android.entity

/**
 * Data class holding the record counts of the entrustment list
 * 
 * @property newEntrustmentTotal Total count of new entrustments
 * @property assignedEntrustmentTotal Total count of assigned entrustments
 * @property newBindingCustomersTotal Total count of new binding customers
 */
data class EntrustmentCountBean(
    val newEntrustmentTotal: Int,
    val assignedEntrustmentTotal: Int,
    val newBindingCustomersTotal: Int
)
