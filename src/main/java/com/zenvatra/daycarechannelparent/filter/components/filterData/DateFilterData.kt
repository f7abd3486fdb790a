/*
 * Holds a filter's date section, meaning the chosen DateType and flags for which kinds of dates it
 * offers, and carries it through a Parcel. writeToParcel and the Parcel constructor must keep the
 * same order: id, title, the enum name, the three flags, then isFiltering. Each flag is written as
 * a string.
 */
package com.zenvatra.daycarechannelparent.filter.components.filterData

import android.os.Parcel
import android.os.Parcelable
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData

/**
 * Date section of a filter: the chosen DateType and which kinds of dates the section offers.
 */
class DateFilterData : FilterData {
    var date: DateType
    var showPastDate: Boolean
    var showFutureDate: Boolean
    var showDurations: Boolean

    constructor(id: Int, title: String, date: DateType, showPastDate: Boolean, showFutureDate: Boolean, showDurations: Boolean) :
            super(id = id, title = title) {
        this.date = date
        this.showPastDate = showPastDate
        this.showFutureDate = showFutureDate
        this.showDurations = showDurations
    }

    /**
     * value is what the spinner shows and what the screens keep in their preferences.
     */
    enum class DateType(val value: String) {
        ALL("All"),
        TODAY("Today"),
        LAST_WEEK("Last week"),
        LAST_MONTH("Last month"),
        LAST_YEAR("Last year"),
        NEXT_WEEK("Next week"),
        NEXT_MONTH("Next month"),
        NEXT_YEAR("Next year"),
        ONE_DAY("1 day"),
        TWO_DAY("2 days"),
        THREE_DAY("3 days")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The constant's name goes in, not its value, because DateType.valueOf on the reading side
        // needs the name and throws on any other string.
        parcel.writeString(date.name)
        parcel.writeString(showPastDate.toString())
        parcel.writeString(showFutureDate.toString())
        parcel.writeString(showDurations.toString())
        // isFiltering comes from FilterData and is no constructor argument, so it goes last and is
        // set only after construction.
        parcel.writeString(isFiltering.toString())
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A flag string other than "true" (ignoring
     * case) reads as false.
     */
    constructor(parc: Parcel) : this(
        parc.readInt(),
        parc.readString()!!,
        DateType.valueOf(parc.readString()!!),
        parc.readString()!!.toBoolean(),
        parc.readString()!!.toBoolean(),
        parc.readString()!!.toBoolean()
    ) {
        this.isFiltering = parc.readString()!!.toBoolean()
    }

    companion object CREATOR : Parcelable.Creator<DateFilterData> {
        override fun createFromParcel(parcel: Parcel): DateFilterData {
            return DateFilterData(parcel)
        }

        override fun newArray(size: Int): Array<DateFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
