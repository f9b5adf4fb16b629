/*
 * Carries one auction listing's fields and can be passed through a Parcel. getFirstImage caches
 * the first entry of the comma-separated image string, splitting again only when image has
 * changed. writeToParcel and CREATOR must use the same field order.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class AuctionSrcBean(val id: String?,
                          val title: String?,
                          val areaName: String?,
                          val businessName: String?,
                          val startingPrice: String?,
                          var image: String?,
                          val lease: Boolean,
                          val source: String?,
                          var messageType: Int?
) : Parcelable {
    // Cached first entry of the comma-separated image list.
    @Transient
    private var firstImage: String? = null

    // Image value that firstImage was computed from.
    @Transient
    private var firstImageSource: String? = null

    fun getFirstImage(): String {
        val img = image
        // The cached value is returned only when image equals the last source and a result exists.
        // The first call with a null image falls through and stores "".
        if (img == firstImageSource) firstImage?.let { return it }
        firstImageSource = img
        if (img.isNullOrEmpty()) {
            firstImage = ""
            return ""
        }
        // "a.jpg,b.jpg," splits to [a.jpg, b.jpg, ""], the trailing empty entry is dropped, and
        // the result is a.jpg; ",b" yields "".
        val first = img.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        firstImage = first
        return first
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(title)
        writeString(areaName)
        writeString(businessName)
        writeString(startingPrice)
        writeString(image)
        // The Boolean is stored as an int, 1 or 0.
        writeInt(if (lease) 1 else 0)
        writeString(source)
        // A null messageType writes one int, 0; a value writes a 1 flag and then the value.
        messageType ?. let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AuctionSrcBean> = object: Parcelable.Creator<AuctionSrcBean> {
            override fun createFromParcel(`in`: Parcel) = with(`in`) {
                // Reads follow the write order exactly; the flag int decides whether a second int
                // is read for messageType.
                AuctionSrcBean(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0,
                        readString(),
                        if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AuctionSrcBean>(size)
        }
    }
}
