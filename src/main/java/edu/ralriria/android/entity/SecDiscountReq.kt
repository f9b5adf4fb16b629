/*
 * Bundles the ids and type strings of a request so it can travel in a Parcel. All five properties
 * are written as strings in constructor order, and Creator reads them back in the same order.
 * projectType defaults to "SecondHand" only when the class is built in code.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class SecDiscountReq(
    var projectId: String? = null,
    var dealType: String? = null,
    var accountId: String? = null,
    val type: String,
    val projectType: String = "SecondHand"
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order must stay in step with the reads in createFromParcel, or the values shift into
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(projectId)
        writeString(dealType)
        writeString(accountId)
        writeString(type)
        writeString(projectType)
    }

    class Creator : Parcelable.Creator<SecDiscountReq> {
        override fun createFromParcel(parcel: Parcel): SecDiscountReq = parcel.run {
            // The last two reads are asserted non-null. This holds because type and projectType
            // are non-null types, so they were always written as real strings.
            SecDiscountReq(
                readString(), readString(), readString(), readString()!!, readString()!!
            )
        }

        override fun newArray(size: Int): Array<SecDiscountReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecDiscountReq> = Creator()
    }
}
