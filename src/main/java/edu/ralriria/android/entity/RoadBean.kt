/*
 * Pairs an optional numeric code with a road name and moves them through an Android Parcel.
 * writeToParcel writes a presence flag, then the code only if it is set, then the road. Creator
 * reads these values back in exactly that order.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class RoadBean(
    val code: Int?, val road: String?
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and it
     * is never parceled.
     */
    var desc: String?

    init {
        // Each new instance, including one rebuilt from a parcel, starts with desc equal to road,
        // so any earlier change is lost.
        desc = road
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        var i = 0
        @Suppress("SimplifyBooleanWithConstants") (parcel.apply {
            // i is never changed, so a null code writes 0. For code 5 and road "A", the parcel
            // holds 1, 5, then "A".
            writeInt(if (code == null) i else 1)
            code?.run {
                writeInt(code)
            }
            writeString(road)
        })
    }

    class Creator : Parcelable.Creator<RoadBean> {
        override fun createFromParcel(parcel: Parcel): RoadBean {
            // Arguments are evaluated left to right: flag, optional code, then road, which matches
            // the write order.
            return RoadBean(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RoadBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoadBean> = Creator()
    }
}
