/*
 * Models an entrustment record that can pass between Android components as a Parcelable.
 * writeToParcel writes the twelve constructor fields in declaration order, and Creator reads them
 * back in that same order, so both must change together. desc is declared outside the constructor,
 * so it is neither parceled nor part of equals, and each new instance rebuilds it lazily.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing an entrustment
 */

data class EntrustmentBean(
    val id: String?,
    val address: String?,
    val area: String?,
    val assigned: Boolean?,
    val trustorName: String?,
    val dealType: String?,
    val description: String?,
    val entrustmentType: String?,
    val gender: String?,
    val price: String?,
    val region: String?,
    val createTime: String?
) : Parcelable {

    // Non-blank region, area and price joined by a full-width comma; cached after the first call
    var desc: String? = null
        get() {
            // After the first call, field holds a string (even an empty one), so later calls skip
            // the join. The source fields are immutable, so the cached value cannot go stale.
            field?.let { return it }
            val list = mutableListOf<String>()
            region?.let { if (it.isNotBlank()) list.add(it) }
            area?.let { if (it.isNotBlank()) list.add(it) }
            price?.let { if (it.isNotBlank()) list.add(it) }
            // For example, region "East", a blank area and price "300" give "East，300". If all
            // three are blank, the result is an empty string.
            return list.joinToString("，").also { field = it }
        }
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(area)
        // Presence flag followed by the value, 0 alone when null
        if (assigned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // createFromParcel reads the presence flag first, then treats any nonzero value as
            // true.
            parcel.writeInt(if (assigned) 1 else 0)
        }
        parcel.writeString(trustorName)
        parcel.writeString(dealType)
        parcel.writeString(description)
        parcel.writeString(entrustmentType)
        parcel.writeString(gender)
        parcel.writeString(price)
        parcel.writeString(region)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EntrustmentBean> {
        override fun createFromParcel(parcel: Parcel): EntrustmentBean = EntrustmentBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<EntrustmentBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntrustmentBean> = Creator()
    }
}
