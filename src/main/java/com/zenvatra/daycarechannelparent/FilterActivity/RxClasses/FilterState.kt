/*
 * Holds the filter screen's whole state as one data class with mutable fields. Both load results
 * start as Loading, and parent and route start as None until events fill them.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.RxClasses

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

data class FilterState(
    var parent: Optional<FilterState.Parent> = Optional.None(),
    var parentResult: LoadState<Unit> = LoadState.Loading(),
    var route: Optional<FilterState.Route> = Optional.None(),
    var currentFragmentTag: String = "tag_filter",
    var filters: ArrayList<FilterData> = arrayListOf(),
    var children: List<ChildDto> = listOf(),
    var filterStateResult: LoadState<Unit> = LoadState.Loading()
) {
    /**
     * Identifies the screen that opened the filter; None in parent means it is not yet known.
     */
    enum class Parent {
        Dashboard,
        Request,
        Media,
        Assessment
    }

    /**
     * Where the screen goes next, either after filters are applied or on plain exit.
     */
    enum class Route {
        FilterApplied,
        Exit
    }
}
