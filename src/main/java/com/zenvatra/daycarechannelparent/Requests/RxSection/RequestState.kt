/*
 * Holds the state of a requests screen: UI flags, the child and request lists, load states for
 * filters and data, default filter selections and a navigation route. Default parameter values are
 * evaluated in declaration order, so the derived filter defaults depend on the fields declared
 * before them.
 */
package com.zenvatra.daycarechannelparent.Requests.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.RequestDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import org.notests.rxfeedback.Optional

/**
 * childrenFilterData is built from the children argument, and filterManager from both filter
 * objects. For example, children with selected ids 3 and 7 give the id list [3, 7]. copy() passes
 * the current values through, so changing children later does not rebuild these derived fields.
 */
data class RequestState(
    var isOpen:Boolean = true,
    var hideDrawerIcon:Boolean = true,
    var isDeliver:Boolean = false,
    var isRemind:Boolean = false,
    var fromFilterPage:Boolean = false,
    var isFilterActivated:Boolean = false,
    var selectedChildIndex:Int = 0,
    var children: List<ChildDto> = emptyList(),
    var selectedRequest: RequestDto = RequestDto(),
    var requests: List<RequestDto> = emptyList(),
    var filtersResult: LoadState<FilterManager> = LoadState.Loading(),
    var filterData: MutableList<FilterData> = mutableListOf(),
    var filterStateResult: LoadState<List<FilterData>> = LoadState.Idle(),
    // Preselects the ids of the children that are already marked as selected
    var childrenFilterData: ChildFilterData = ChildFilterData(0, getString(R.string.kids_filter_section_title),
        children.filter { it.selected }.map { it.id }.toMutableList()),
    var dateFilterData: DateFilterData = DateFilterData(
        0,
        getString(R.string.date_all),
        DateFilterData.DateType.ALL,
        true,
        false,
        false),
    var filterManager: FilterManager = FilterManager(childrenFilterData, dateFilterData),
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_requests",
    var requestData: RequestData = RequestData(),
    var dataResult: LoadState<RequestData> = LoadState.Loading()

) {
    // route starts as Optional.None, and RequestDetails is the only value it can hold.
    enum class Route {
        RequestDetails
    }

    // Pairs children with requests so that dataResult can carry both in one LoadState, separately
    // from the top-level lists.
    data class RequestData(var children: List<ChildDto> = emptyList(), var requests: List<RequestDto> = emptyList())
}
