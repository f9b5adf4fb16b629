/*
 * Names the three entrust type codes as compile-time string constants.
 */
package edu.ralriria.android.entity

object EntrustConstants {
    const val TYPE_ASSIGNED = "Assigned_Entrust"
    const val TYPE_BOND = "Binding_Broker_Comepleted"
    const val TYPE_CUSTOMER = "Customer_Entrust"
}
