/*
 * Request body that carries an optional applicant name and a nullable list of state codes.
 */
package edu.ralriria.android.entity

class HostInfoVerificationReq constructor(
    var applyName:String?=null,
    var states:List<String>?
) {
}
