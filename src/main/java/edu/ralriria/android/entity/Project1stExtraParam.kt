/*
 * Carries a project id, deal type, property type, three filter positions and a chat-pick flag
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, or values land in the wrong properties.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class Project1stExtraParam(var projectId: String?
,var dealType: String?
,var propertyType: String?
,val filterSortPos: Int
,val filterPricePos: Int
,val filterAcreagePos: Int
,val isPickSrc2Chat: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Project1stExtraParam> = object : Parcelable.Creator<Project1stExtraParam> {
            override fun createFromParcel(
                    parcel: Parcel
            ) = Project1stExtraParam(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Project1stExtraParam>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
            out: Parcel,
            flags: Int
    ) = out.run {
        writeString(projectId)
        writeString(dealType)
        writeString(propertyType)
        writeInt(filterSortPos)
        writeInt(filterPricePos)
        writeInt(filterAcreagePos)
        // true is written as 1 and false as 0.
        writeInt(if (isPickSrc2Chat) 1 else 0)
        // Unit makes the run block return Unit, matching writeToParcel's return type.
        Unit
    }
}
