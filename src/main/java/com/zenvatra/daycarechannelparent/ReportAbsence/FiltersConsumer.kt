/*
 * Stores each received filter list in the activity's filters property, replacing the previous list
 * outright rather than merging its entries.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData

import io.reactivex.functions.Consumer

import java.util.ArrayList

class FiltersConsumer(private val uiBindings: ReportAbsenceBindings) : Consumer<ArrayList<FilterData>> {

    override fun accept(filters: ArrayList<FilterData>) {
        uiBindings.activity.filters = filters
    }
}
