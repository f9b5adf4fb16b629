/*
 * Carries nullable area, building and business codes and their names across an Android Parcel.
 * Each code is written as a 0/1 presence flag followed by its value, and each name as a string.
 * Creator reads them back in the same order, so the writer and the reader must change together.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class CommunityBean(
        val areaCode: Int?,
        val areaName: String?,
        val buildingCode: Int?,
        val buildingName: String?,
        val businessCode: Int?,
        val businessName: String?) : Parcelable {
    /**
     * desc is not written to the parcel, so after createFromParcel it starts again as
     * buildingName.
     */
    var desc:String? = buildingName
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // A lone flag 0 means null; for example, areaCode 12 writes 1 and then 12.
            if (areaCode==null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(areaCode)
            }
            it.writeString(areaName)
            if (buildingCode == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(buildingCode)
            }
            it.writeString(buildingName)
            if (businessCode == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(businessCode)
            }
            it.writeString(businessName)
        }
    }

    class Creator : Parcelable.Creator<CommunityBean> {
        override fun createFromParcel(parcel: Parcel): CommunityBean {
            // Kotlin evaluates arguments left to right, so each flag is read before its value, as
            // they were written.
            val bean = CommunityBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
            return bean
        }

        override fun newArray(size: Int): Array<CommunityBean?> {
            return arrayOfNulls(size)
        }
    }


}
