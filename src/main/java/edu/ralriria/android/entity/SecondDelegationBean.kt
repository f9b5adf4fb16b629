/*
 * Carries nine nullable fields through an Android Parcel. writeToParcel writes them in a fixed
 * order and Creator.createFromParcel reads them back in that same order, so any field change must
 * be made in both. The two Boolean? fields are written as ints, which the reader decodes with
 * paired readInt calls.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class SecondDelegationBean(
    var projectId: String?,
    var delegateType: String?,
    var agreementExpired: String?,
    var agreementUrl: String?,
    val isDelegated: Boolean?,
    val isExpired: Boolean?,
    val requestorId:String?,
    val requestorName: String?,
    val requestorOrg: String?
): Parcelable {
    /**
     * Every field is null here, so the parcel gets four null strings, two lone 0 flags and three
     * null strings.
     */
    constructor(): this(null, null, null, null, null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(projectId)
        out.writeString(delegateType)
        out.writeString(agreementExpired)
        out.writeString(agreementUrl)

        // Nullable booleans are written as a presence flag followed by the value
        if (isDelegated == null) {
            // A 0 flag with no value int after it means null, so a null Boolean takes one int and
            // a present one takes two.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDelegated) 1 else 0)
        }
        if (isExpired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isExpired) 1 else 0)
        }
        out.writeString(requestorId)
        out.writeString(requestorName)
        out.writeString(requestorOrg)
    }

    class Creator : Parcelable.Creator<SecondDelegationBean> {
        override fun createFromParcel(parcel: Parcel): SecondDelegationBean {
            val projectId = parcel.readString()
            val delegateType = parcel.readString()
            val agreementExpired = parcel.readString()
            val agreementUrl = parcel.readString()
            // The flag readInt runs first, and the value int is read only when the flag is
            // nonzero. For example, the ints 1 then 0 give false, and a lone 0 gives null.
            val isDelegated: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isExpired: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requestorId = parcel.readString()
            val requestorName = parcel.readString()
            val requestorOrg = parcel.readString()
            return SecondDelegationBean(projectId,
                delegateType,
                agreementExpired,
                agreementUrl,
                isDelegated,
                isExpired,
                requestorId,
                requestorName,
                requestorOrg)
        }

        override fun newArray(size: Int): Array<SecondDelegationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SecondDelegationBean> = Creator()
    }
}
