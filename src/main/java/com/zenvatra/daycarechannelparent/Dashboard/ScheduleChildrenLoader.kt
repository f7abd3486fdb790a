/*
 * Consumer that forwards each emitted list of child view models to the fragment, which turns them
 * into ChildDto entries for the schedule selector.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel

import io.reactivex.functions.Consumer

class ScheduleChildrenLoader(private val binder: DashboardFragmentBindUi) : Consumer<List<ChildViewModel>> {

    override fun accept(children: List<ChildViewModel>) {
        binder.fragment.loadScheduleChildrenSelector(children)
    }

}
