/*
 * Holds one device's identity, OS version, binding status and time stamps, all as nullable
 * strings.
 */
package edu.ralriria.android.entity

data class BondDeviceBean(
    val id: String?,
    val deviceId: String?,
    val deviceName: String?,
    val osVersion: String?,
    val bindingStatus: String?,
    val createTime: String?,
    val updateTime: String?,
)
