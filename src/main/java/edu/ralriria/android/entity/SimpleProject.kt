/*
 * Holds one project record that can pass between Android components as a Parcelable, and derives
 * latitude, longitude and a shop-sale flag from its raw string fields. writeToParcel writes the
 * fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them back in that
 * same order, so the two must change together. The coordinate stays a single string and is parsed
 * again on every lat or lng read.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max
import kotlin.math.min

data class SimpleProject(
        @JvmField var id: String?,
        @JvmField var name: String?,
        var propertyTypes: List<String>?,
        var dealType: String?,
        var priceRange: String?,
        var averagePrice: String?,
        var area: String?,
        var location: String?,
        var tag: String?,
        var coordinate: String?,
        var image: String?,
        @JvmField var sortKey: String?,
        @JvmField var displayKey: String?,
        var isHot: Boolean,
        var isRecommend: Boolean,
        val vrUrl: String?,
        val state: Int?,
        val projectLevel: String?,
        val createTime: String?,
        var messageType: Int?,
        val states: ArrayList<String>?
) : Parcelable {
    /**
     * Builds a record that has only a name; every other nullable field is null, and isHot and
     * isRecommend are false.
     */
    constructor(name: String?) : this(null, name, null, null, null,
            null, null, null, null, null,
            null, null, null, false, false,
            null, null, null, null, null, null)

    /**
     * Each read parses coordinate again; for "120.1,30.2" lat is 30.2 and lng is 120.1, and a
     * missing or unparsable value gives 0.0 for both.
     */
    val lat: Double
        get() = parseCoordinates()[0]

    val lng: Double
        get() = parseCoordinates()[1]


    // 坐标格式为 "a,b"，较小值作为纬度，较大值作为经度
    private fun parseCoordinates(): Array<Double> {
        // A string holding a comma always splits into at least two parts, so strings[1] exists; a
        // non-numeric part throws NumberFormatException, which is caught so the method falls back
        // to (0.0, 0.0).
        if (coordinate != null && coordinate!!.contains(",")) {
            try {
                val strings = coordinate!!.split(",")
                if (strings.isNotEmpty()) {
                    val first = strings[0].toDouble()
                    val second = strings[1].toDouble()
                    return arrayOf(min(first, second), max(first, second))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return arrayOf(0.0, 0.0)
    }

    // 区分商铺买卖 标识
    val isShopSale: Boolean
        get() = propertyTypes?.contains("Business") == true && "Sell" == dealType

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read back by position, not by name, so this write order must match
     * createFromParcel field by field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeStringList(propertyTypes)
        out.writeString(dealType)
        out.writeString(priceRange)
        out.writeString(averagePrice)
        out.writeString(area)
        out.writeString(location)
        out.writeString(tag)
        out.writeString(coordinate)
        out.writeString(image)
        out.writeString(sortKey)
        out.writeString(displayKey)
        out.writeInt(if (isHot) 1 else 0)
        out.writeInt(if (isRecommend) 1 else 0)
        out.writeString(vrUrl)
        // Nullable Ints are written as a flag, 0 for null or 1 followed by the value, so the
        // reader can tell null apart from a real 0.
        if (state == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(state)
        }
        out.writeString(projectLevel)
        out.writeString(createTime)
        if (messageType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(messageType!!)
        }
        out.writeStringList(states)
    }

    /**
     * Reads each nullable Int's flag first and reads the value only when the flag is nonzero,
     * mirroring writeToParcel.
     */
    class Creator : Parcelable.Creator<SimpleProject> {
        override fun createFromParcel(parcel: Parcel): SimpleProject {
            return SimpleProject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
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
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<SimpleProject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleProject> = Creator()
    }
}
