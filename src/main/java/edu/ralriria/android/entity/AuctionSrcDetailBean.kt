/*
 * Holds one auction listing's details as twenty nullable strings and three nullable string lists,
 * and lets Android pass it between components through a Parcel. writeToParcel writes the fields in
 * declaration order and CREATOR reads them back positionally in that same order. Adding, removing
 * or reordering a field on one side but not the other shifts every later value into the wrong
 * property.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class AuctionSrcDetailBean(
    val id: String?,
    val title: String?,
    val address: String?,
    val appraisalPrice: String?,
    val areaName: String?,
    val buildingArea: String?,
    val insideArea: String?,
    val buildingName: String?,
    val businessName: String?,
    val code: String?,
    /**
     * 保证金
     */
    val earnestMoney: String?,
    val lease: String?,
    val remark: String?,
    val road: String?,
    val shopName: String?,
    val shopNo: String?,
    val source: String?,
    val startTime: String?,
    val startingPrice: String?,
    val views: String?,
    val favoriteIds: List<String>?,
    val houseImages: List<String>?,
    val wxFlatImages: List<String>?,
): Parcelable {
    /**
     * Writes all twenty strings first, then the three lists, matching the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(title)
        writeString(address)
        writeString(appraisalPrice)
        writeString(areaName)
        writeString(buildingArea)
        writeString(insideArea)
        writeString(buildingName)
        writeString(businessName)
        writeString(code)
        writeString(earnestMoney)
        writeString(lease)
        writeString(remark)
        writeString(road)
        writeString(shopName)
        writeString(shopNo)
        writeString(source)
        writeString(startTime)
        writeString(startingPrice)
        writeString(views)
        // A null list is written as a -1 length, which createStringArrayList reads back as null,
        // so null lists survive the round trip.
        writeStringList(favoriteIds)
        writeStringList(houseImages)
        writeStringList(wxFlatImages)
    }
    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuctionSrcDetailBean> = object : Parcelable.Creator<AuctionSrcDetailBean> {
            override fun createFromParcel(parcel: Parcel): AuctionSrcDetailBean {
                // The arguments are positional: twenty readString calls fill id through views,
                // then three createStringArrayList calls fill favoriteIds, houseImages and
                // wxFlatImages.
                return AuctionSrcDetailBean(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                )
            }

            // Creates an array of the requested size whose entries all start as null.
            override fun newArray(size: Int): Array<AuctionSrcDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
