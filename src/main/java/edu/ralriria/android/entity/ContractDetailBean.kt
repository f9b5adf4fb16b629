/*
 * Holds one contract's detail: the contract itself, its commission, receipt, income and log lists,
 * and whether it may be edited. Only CommissionsBean is Parcelable. It writes its eighteen strings
 * to a Parcel and rebuilds them through CREATOR by position, so the read order must match the
 * write order. It also turns the commissionTo and settleWay codes into Chinese labels on first
 * read.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 合同详情
 */
data class ContractDetailBean(
    val contract: ContractInfo?, val commissions: List<CommissionsBean>?,
    val receives: List<ReceivesBean>?, val incomes: List<IncomesBean>?,
    val logs: List<LogsBean>?, val allowModify: Boolean
) {

    /**
     * 合同操作历史
     */
    data class LogsBean(
        val id: String?, val contractId: String, val activityName: String,
        val operatorId: String, val operatorName: String, val remark: String,
        val operateTime: String
    )

    /**
     * 合同参与人员薪酬
     */
    data class CommissionsBean(
        val id: String?, val commissionUserId: String?,
        val commissionUserName: String?, val commissionRole: String?,
        val unReceiptedPerformance: String?, val unReceiptedCommission: String?,
        val performanceRatio: String?, val commissionRation: String?,
        val commissionTo: String?, val incomePerformance: String?,
        val incomeCommission: String?, val receivePerformance: String?,
        val receiveCommission: String?, val extraTax: String?,
        val invoiceNo: String?, val settledAmount: String?,
        val settledDate: String?, val settleWay: String?
    ) : Parcelable {

        /**
         * Derived on first read from commissionTo and cached in the backing field, so "Channel"
         * gives "渠道佣金". An unknown or null code gives "", which is non-null and is cached too.
         * Setting the property to null makes the next read derive the label again. Being declared
         * in the class body, it stays out of equals, hashCode, copy and the Parcel.
         */
        var commissionToDesc: String? = null
            get() {
                if (field == null) {
                    field = when (commissionTo) {
                        "Public" -> "公众账户"
                        "Channel" -> "渠道佣金"
                        "Manager" -> "经理提成"
                        "Personal" -> "个人提成"
                        else -> ""
                    }
                }
                return field
            }

        /**
         * Uses the same lazy cache as commissionToDesc, derived from settleWay, so "Padded" gives
         * "垫佣" and any other code gives "".
         */
        var settleWayDesc: String? = null
            get() {
                if (field == null) {
                    field = when (settleWay) {
                        "Padded" -> "垫佣"
                        "UnPadded" -> "未垫佣"
                        "ChannelSettled" -> "渠道已结款"
                        "ChannelUnSettled" -> "渠道未结款"
                        else -> ""
                    }
                }
                return field
            }

        /**
         * Writes only the eighteen constructor fields, in their declared order. The two label
         * properties are rebuilt after reading, not sent.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(commissionUserId)
                writeString(commissionUserName)
                writeString(commissionRole)
                writeString(unReceiptedPerformance)
                writeString(unReceiptedCommission)
                writeString(performanceRatio)
                writeString(commissionRation)
                writeString(commissionTo)
                writeString(incomePerformance)
                writeString(incomeCommission)
                writeString(receivePerformance)
                writeString(receiveCommission)
                writeString(extraTax)
                writeString(invoiceNo)
                writeString(settledAmount)
                writeString(settledDate)
                writeString(settleWay)
            }
        }

        /**
         * Returns 0 because the bean writes only strings and no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Android finds this companion by the name CREATOR when it unparcels the bean.
         */
        companion object CREATOR : Parcelable.Creator<CommissionsBean> {

            /**
             * Arguments are read by position in the exact order writeToParcel wrote them.
             * Reordering either side shifts values into the wrong fields. Each readString result
             * may be null, which the nullable parameters accept.
             */
            override fun createFromParcel(parcel: Parcel): CommissionsBean =
                CommissionsBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<CommissionsBean?> = arrayOfNulls(size)
        }
    }

    /**
     * 合同领款情况
     */
    data class ReceivesBean(val amount: Double, val receiveTime: String?)

    /**
     * 合同实收情况
     */
    data class IncomesBean(val amount: Double, val receiveTime: String?)
}
