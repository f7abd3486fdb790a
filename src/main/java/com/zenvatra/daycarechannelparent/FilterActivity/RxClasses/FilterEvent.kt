/*
 * Defines the closed set of inputs that drive the filter screen: events carrying loaded filter
 * data, the calling page or the current fragment, plus parameterless apply, reset and close
 * actions.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.RxClasses

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData

sealed class FilterEvent {
    data class PopulatedFilterData(val filterData: ArrayList<FilterData>): FilterEvent()
    data class RetrievedParentPage(val page: Int): FilterEvent()
    data class Navigated(val currentFragment: String): FilterEvent()
    object ClickedApplyFilter: FilterEvent()
    object ClickedResetFilter: FilterEvent()
    object ClosedFilter: FilterEvent()
}
