/*
 * Holds one application record that can be sent through an Android Parcel, and builds display text
 * from it. The date, time and applicantDesc properties compute their value on first read and then
 * keep it in their backing field. They are declared outside the constructor, so they are not part
 * of equals, hashCode or the parcel, and they are rebuilt after unparceling.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class HostInfoHistory(
    val id: String?,
    val applyName:String?,//申请人
    val applyOrg:String?,
    val applyTime:String?
):Parcelable {

    var date:String?=null
    get() {
        // A computed empty string is cached too, because only null triggers a new computation.
        if(field!=null)return field
        var result=""
        // When there is no space, nothing is split and the result stays empty.
        if(!applyTime.isNullOrEmpty()&&applyTime.contains(" ")) {
            val tmp:String=applyTime.split(" ")[0]
            //本日
            if(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())==tmp){
                result="今日"
            }else{
                result=tmp
            }
        }
        field=result
        return result
    }
    var time:String?=null
    get() {
        if(field!=null)return field
        var result=""
        if(!applyTime.isNullOrEmpty()&&applyTime.contains(" ")) {
            val tmp:String=applyTime.split(" ")[1]
            // A time part of 10:05:33 becomes 10:05, and a part shorter than five characters gives
            // an empty string.
            if(tmp.length>=5){
                result=tmp.substring(0,5)
            }
        }
        field=result
        return result
    }
    var applicantDesc:String?=null
    get() {
        field?.let { return it }
        var result=""
        if(!applyName.isNullOrEmpty()){
            result+=applyName
        }
        if(!applyOrg.isNullOrEmpty()){
            // When there is only an org, the text starts with the dash.
            result+="-$applyOrg"
        }
        field=result
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in the private constructor below.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(applyName)
        out.writeString(applyOrg)
        out.writeString(applyTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostInfoHistory?> = object : Parcelable.Creator<HostInfoHistory?> {
            override fun createFromParcel(`in`: Parcel): HostInfoHistory? {
                return HostInfoHistory(`in`)
            }

            override fun newArray(size: Int): Array<HostInfoHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
}
