/*
 * Filter data that holds the selected child ids and parcels them along with id, title and
 * isFiltering. writeToParcel and the Parcel constructor must keep the same field order: id, title,
 * id list, then isFiltering as a string.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection

import android.os.Parcel
import android.os.Parcelable

class ChildFilterData : FilterData {
    var childrenIds: MutableList<Int>

    constructor(id: Int, title: String, selectedChildrenIds: MutableList<Int>) :
            super(id = id, title = title) {
        this.childrenIds = selectedChildrenIds
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeList(childrenIds as List<Any?>)
        // Stored as text; the reader's toBoolean turns "true" into true and any other text into
        // false.
        parcel.writeString(isFiltering.toString())
    }

    /**
     * The primary constructor receives a placeholder empty list, which the body then replaces with
     * the ids read from the parcel.
     */
    constructor(parc: Parcel) : this(
        id = parc.readInt(),
        title = parc.readString()!!,
        mutableListOf(),
    ) {
        this.childrenIds = mutableListOf()
        // readList fills the list in place, in the order writeList wrote the ids.
        parc.readList(this.childrenIds as MutableList<Any?>, null)
        this.isFiltering = parc.readString()!!.toBoolean()
    }

    /**
     * Naming the companion CREATOR lets the Parcelable machinery find it when rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ChildFilterData> {
        override fun createFromParcel(parcel: Parcel): ChildFilterData {
            return ChildFilterData(parcel)
        }

        override fun newArray(size: Int): Array<ChildFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
