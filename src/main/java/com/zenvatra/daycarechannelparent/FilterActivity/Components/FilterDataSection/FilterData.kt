/*
 * Base for parcelable filter sections, holding an id, a title and the isFiltering flag. Subclasses
 * set that flag and write it into their parcels, and toString reports all three.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection

import android.os.Parcelable

abstract class FilterData : Parcelable {
    var id: Int
    var title: String
    /**
     * Starts false; subclass Parcel constructors restore it from the parcel.
     */
    var isFiltering: Boolean = false

    constructor(id: Int, title: String) {
        this.id = id
        this.title = title
    }

    override fun toString(): String {
        return "FilterData(id=$id, title='$title', isFiltering=$isFiltering)"
    }
}
