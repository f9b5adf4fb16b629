/*
 * Holds one verification request and maps its state code to a Chinese display label.
 */
package edu.ralriria.android.entity

data class HostInfoVerification(
    val id: String?,
    val applyCount:Int?,
    val applyName:String?,//申请人
    val applyOrg:String?,
    val applyUserId:String?,
    val checkedTime:String?,
    val createTime:String?,
    val expireTime:String?,
    val projectId:String?,
    val projectName:String?,
    val remark:String?,
    val state: String?
) {
    var stateDesc:String?=null
    get() {
        // Only a non-empty cached label is reused, so an unknown state, which maps to an empty
        // string, is recomputed on each read.
        if(!field.isNullOrEmpty())return field
        val result=when(state){
            UNCHECKED-> "待审核"
            PASSED-> "通过"
            REFUSED-> "拒绝"
            COMPLETED-> "完成"
            EXPIRED-> "过期"
            else->""
        }
        field=result
        return result
    }

    companion object {
        /**
         * The state field must match these codes exactly, including case, or the label is empty.
         */
        const val UNCHECKED="Unchecked"
        const val PASSED="Passed"
        const val REFUSED="Refused"
        const val COMPLETED="Completed"
        const val EXPIRED="Expired"
    }
}
