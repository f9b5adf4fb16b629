/*
 * Carries a user's avatar, name, years-of-service text and remark as a Parcelable; writeToParcel
 * writes the four strings in constructor order, and the Creator, exposed as CREATOR, reads them
 * back in that order, so both must change together.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class UserProfileBean(var avatar: String?, var name: String?, var yearOfService: String?, var remark: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(name)
        out.writeString(yearOfService)
        out.writeString(remark)
    }

    class Creator : Parcelable.Creator<UserProfileBean> {
        /**
         * Null strings survive the round trip because writeString and readString both handle null.
         */
        override fun createFromParcel(parcel: Parcel): UserProfileBean {
            return UserProfileBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserProfileBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileBean> = Creator()
    }
}
