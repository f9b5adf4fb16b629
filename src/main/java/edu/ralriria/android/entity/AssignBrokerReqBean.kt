/*
 * Request body holding one entrust id and a list of broker ids that callers fill in.
 */
package edu.ralriria.android.entity

class AssignBrokerReqBean {
    var entrustId: String? = null

    val brokerIds: MutableList<String> = mutableListOf()
}
