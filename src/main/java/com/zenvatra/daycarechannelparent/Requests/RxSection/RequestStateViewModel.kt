/*
 * Derives display values for the requests screen from RequestState. Each property getter runs
 * again on every read and keeps no cache. The shown request list and both empty-state properties
 * rest on requestsViewModels.
 */
package com.zenvatra.daycarechannelparent.Requests.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

fun RequestState.isTopIconsVisible(): Int = View.GONE

fun RequestState.isBottomSheetVisible(): Int = View.GONE

val RequestState.setBackButtonVisible: Boolean
    get() = true

val RequestState.setFragmentTitle: String
    get() = currentFragmentTag

/**
 * A request is kept only if all three tests pass: its child is among the selected ids, its due
 * date matches the filter date under compareDatesByDateType, and its open flag equals the state's
 * isOpen.
 */
val RequestState.requestsViewModels: List<RequestViewModel> get() {
    val childrenIds = childrenFilterData.childrenIds
    val date = dateFilterData.date
    return requests
            .filter { childrenIds.contains(it.childId) }
            .filter { DateUtilities.compareDatesByDateType(it.dueDate, date) }
            .filter { it.isOpen == isOpen }
            .map { it.toRequestItemViewModel() }
}

/**
 * Exactly one of this placeholder and attachEmptyState handles an empty list. With fromFilterPage
 * true and no rows this is VISIBLE. With fromFilterPage false it is GONE and attachEmptyState is
 * true instead.
 */
val RequestState.noDataPlaceHolderVisibility: Int get() {
    return when {
        fromFilterPage && !requestsViewModels.isNotEmpty() -> View.VISIBLE
        else -> View.GONE
    }
}

val RequestState.getDrawerVisibility: Boolean get() = hideDrawerIcon

val RequestState.filterActivated: Boolean get() {
    return isFilterActivated
}

/**
 * This rebuilds the filtered list, so each read repeats the filtering work.
 */
val RequestState.attachEmptyState: Boolean get() {
    return when {
        !fromFilterPage -> requestsViewModels.isEmpty()
        else -> false
    }
}

val RequestState.noDataPlaceHolderText: String get() = getString(R.string.no_requests_filter)
