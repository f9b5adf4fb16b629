package edu.ralriria.android.entity

/**
 * Data class representing a customer that can be entrusted
 * 
 * @property id Customer ID
 * @property openId Customer's open ID
 * @property code Customer code
 * @property phone Customer phone number
 * @property avatar Customer avatar URL
 * @property nickName Customer nick name
 * @property remainingProtectionDays Remaining protection period
 * @property remark Customer remark
 * @property createTime Customer creation time
 * @property isNew Whether it is a newly added item
 * @property isOnline Whether customer is online
 * @property lastOnlineTime Last online time
 */
data class EntrustableCustomerBean(
    val id: String?,
    val openId: String?,
    val code: String?,
    val phone: String?,
    val avatar: String?,
    val nickName: String?,
    val remainingProtectionDays: String?,
    val remark: String?,
    val createTime: String?,
    val isNew: Boolean,
    val isOnline: Boolean,
    val lastOnlineTime: String?
)
