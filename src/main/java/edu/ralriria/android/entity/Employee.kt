/*
 * Carries an employee's identity, organisation and role details and makes them Parcelable so they
 * can travel through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order, and each nullable number or boolean is preceded by an int flag, 0
 * for null and 1 for present.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class Employee(
        val id: Long?,
        val name: String?,
        val phone: String?,
        val birthDay: String?,
        val enabled: Boolean?,
        val hireDate: String?,
        val orgId: Long?,
        val orgName: String?,
        val roleNames: List<String>?,
        val status: String?,
        var channelManagerId: String?,
        var channelManagerName: String?
) : Parcelable {

    /**
     * Builds an employee from id and name alone; the other ten fields are null.
     */
    constructor(id: Long?, name: String?) : this(id, name, null, null, null, null, null, null, null, null, null, null)

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // A Long? can't be written directly, so a presence flag goes first and the long follows
        // only when present: id = 7 writes 1 then 7, while null writes just 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }


        out.writeString(name)
        out.writeString(phone)
        out.writeString(birthDay)

        // The boolean takes two ints, the presence flag and then 1 for true or 0 for false, so
        // enabled = false writes 1, 0.
        if (enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeString(hireDate)

        if (orgId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(orgId)
        }

        out.writeString(orgName)
        // A null list is accepted here and createStringArrayList reads it back as null.
        out.writeStringList(roleNames)
        out.writeString(status)
        out.writeString(channelManagerId)
        out.writeString(channelManagerName)
    }

    class Creator : Parcelable.Creator<Employee> {

        /**
         * Named arguments are evaluated in the order written, so this list must keep
         * writeToParcel's order; each flag is read before deciding whether to read the value after
         * it.
         */
        override fun createFromParcel(parcel: Parcel): Employee {
            return Employee(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    name = parcel.readString(),
                    phone = parcel.readString(),
                    birthDay = parcel.readString(),
                    enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    hireDate = parcel.readString(),
                    orgId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    orgName = parcel.readString(),
                    roleNames = parcel.createStringArrayList(),
                    status = parcel.readString(),
                    channelManagerId = parcel.readString(),
                    channelManagerName = parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(i: Int): Array<Employee?> {
            return arrayOfNulls(i)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Employee> = Creator()
    }

}
