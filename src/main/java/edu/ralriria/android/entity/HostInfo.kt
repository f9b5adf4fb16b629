/*
 * Carries host contact details plus nullable flags for disclosure, limits and whether a request
 * was made.
 */
package edu.ralriria.android.entity

data class HostInfo(
    val hostType: String?,
    val hostName: String?,
    val hostPhone: String?,
    val disclosureHostInfo: Boolean?,
    val isLimited: Boolean?,
    val isRequested: Boolean?
)
