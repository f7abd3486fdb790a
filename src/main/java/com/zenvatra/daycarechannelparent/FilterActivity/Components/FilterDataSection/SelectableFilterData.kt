/*
 * Filter data for a list of selectable items, also carrying whether several may be chosen, which
 * values start selected and whether at least one must stay selected. Parcels are written in this
 * order: id, title, options as a typed list, multipleSelections, isFiltering, defaultSelected,
 * then forceAtLeastOneOptionSelected, with booleans stored as strings. The Parcel constructor
 * reads the same order back, so any change on one side must be mirrored on the other.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection

import android.os.Parcel
import android.os.Parcelable
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem

/// SelectableFilterData type FilterData
/// Defaults:
/// multipleSelections: (default) false
/// defaultSelected: (default) empty
/// forceAtLeastOneOptionSelected: (default) true
class SelectableFilterData : FilterData {
    var options: MutableList<SelectableItem>
    var multipleSelections: Boolean
    var defaultSelected: IntArray
    var forceAtLeastOneOptionSelected: Boolean

    constructor(
        id: Int,
        title: String,
        options: MutableList<SelectableItem>,
        multipleSelections: Boolean = false,
        defaultSelected: IntArray = IntArray(0),
        forceAtLeastOneOptionSelected: Boolean = true
    ) :
            super(id = id, title = title) {
        this.options = options
        this.multipleSelections = multipleSelections
        this.defaultSelected = defaultSelected
        this.forceAtLeastOneOptionSelected = forceAtLeastOneOptionSelected
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeTypedList(options)
        parcel.writeString(multipleSelections.toString())
        parcel.writeString(isFiltering.toString())
        parcel.writeIntArray(defaultSelected)
        parcel.writeString(forceAtLeastOneOptionSelected.toString())
    }

    /**
     * The delegated constructor consumes id, title and options and applies the defaults for the
     * other fields; the body then overwrites those fields from the rest of the parcel.
     */
    constructor(parc: Parcel) : this(
        id = parc.readInt(),
        title = parc.readString()!!,
        options = parc.createTypedArrayList(SelectableItem.CREATOR)!!,
    ) {
        val multipleSelections = parc.readString()
        // A null string keeps the default false; "true" gives true and any other text gives false.
        multipleSelections?.let {
            this.multipleSelections = multipleSelections.toBoolean()
        }

        val isFiltering = parc.readString()
        isFiltering?.let {
            this.isFiltering = isFiltering.toBoolean()
        }

        // Never null in practice, since writeToParcel always writes the non-null defaultSelected
        // array.
        this.defaultSelected = parc.createIntArray()!!

        val forceAtLeastOneOptionSelected = parc.readString()
        // A null string keeps the default true, while any text other than "true" turns the flag
        // off.
        forceAtLeastOneOptionSelected?.let {
            this.forceAtLeastOneOptionSelected = forceAtLeastOneOptionSelected.toBoolean()
        }
    }

    /**
     * Named CREATOR so the Parcelable machinery can rebuild instances through createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<SelectableFilterData> {
        override fun createFromParcel(parcel: Parcel): SelectableFilterData {
            return SelectableFilterData(parcel)
        }

        override fun newArray(size: Int): Array<SelectableFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
