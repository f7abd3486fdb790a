/*
 * Holds one filter option with an id, a display name and a mutable selected flag, and makes it
 * Parcelable by writing these three fields in a fixed order.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable

import android.os.Parcel
import android.os.Parcelable

class SelectableItem : Parcelable {
    val id: Int
    val name: String
    var selected = false

    constructor(id: Int, name: String, selected: Boolean = false) {
        this.id = id
        this.name = name
        this.selected = selected
    }

    /**
     * Reads the fields in the order writeToParcel writes them; selected is passed as false to the
     * main constructor and then set from the trailing byte, where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, false) {
        selected = parcel.readByte() != 0.toByte()
    }

    override fun toString(): String {
        return "SelectableItem(id=$id, name='$name', selected=$selected)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableItem> {
        override fun createFromParcel(parcel: Parcel): SelectableItem {
            return SelectableItem(parcel)
        }

        override fun newArray(size: Int): Array<SelectableItem?> {
            return arrayOfNulls(size)
        }
    }
}
