/*
 * Pairs a selected flag and display text with an optional entity, but only the flag and text are
 * parcelled. writeToParcel writes selected as 1 or 0 and then the text. Creator rebuilds a
 * Selectable<Any> from these with entity left null.
 */
package edu.ralriria.android.entity

import android.os.Parcel
import android.os.Parcelable

data class Selectable<T>(var selected: Boolean = false, var displayText: String) : Parcelable {

    /**
     * This is declared outside the primary constructor, so equals, hashCode, copy and toString
     * ignore entity.
     */
    var entity: T? = null

    constructor(displayText: String) : this(false, displayText)

    constructor(displayText: String, entity: T?) : this(displayText) {
        this.entity = entity
    }

    constructor(selected: Boolean, displayText: String, entity: T?) : this(selected, displayText) {
        this.entity = entity
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (selected) 1 else 0)
        out.writeString(displayText)
    }

    class Creator : Parcelable.Creator<Selectable<*>> {
        override fun createFromParcel(parcel: Parcel): Selectable<*> {
            val selected = parcel.readInt() != 0
            val displayText = parcel.readString()

            val selectable = Selectable<Any>(selected, displayText!!)
            return selectable
        }

        override fun newArray(size: Int): Array<Selectable<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Selectable<*>> = Creator()
    }
}
