/*
 * Hands each received list of filter components to the activity's setFilterComponents, on
 * whichever thread the upstream delivers it.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent

import io.reactivex.functions.Consumer

class FilterComponentsConsumer(private val uiBindings: ReportAbsenceBindings) : Consumer<List<FilterComponent>> {

    override fun accept(filterComponents: List<FilterComponent>) {
        uiBindings.activity.setFilterComponents(filterComponents)
    }

}
