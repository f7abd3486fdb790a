/*
 * Folds each requests-screen event into a new state: reduce copies the incoming state, changes
 * only the fields the event concerns and returns the copy. Loaded request data first restores the
 * child and date filters saved in default preferences, then builds the filter manager from them.
 * Filter-page results replace those filters. Row clicks pick the selected request and raise a
 * remind or deliver flag, which the matching done, settings, cancel or confirm event lowers.
 * Finishing a reminder schedules an alarm for the request selected earlier.
 */
package com.zenvatra.daycarechannelparent.Requests.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.AlarmReceiver
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData

import org.notests.rxfeedback.Optional

object RequestsEventReducer {
    fun reduce(state: RequestState, event: RequestsEvent): RequestState {
        // Logs every event at assert level through its toString, which for PopulatedData is only
        // the request count.
        Log.wtf("Event", "New Event: $event")
        // Fields are assigned on this copy, so the passed-in state's own properties are not
        // reassigned here.
        val newState = state.copy()
        when (event) {
            is RequestsEvent.PopulatedData -> {
                newState.requestData = event.requestData
                newState.children = newState.requestData.children
                newState.requests = newState.requestData.requests

                // A missing or null key becomes an empty string, and empty means no saved filter.
                val requestsFilterChildren: String =
                    PreferenceHelper.defaultPrefs(DaycareApplication.context).getString(
                        "requests_filter_children", ""
                    ) ?: ""
                val requestsFilterDate: String =
                    PreferenceHelper.defaultPrefs(DaycareApplication.context).getString(
                        "requests_filter_date", ""
                    ) ?: ""

                if (requestsFilterChildren.isEmpty()) {
                    // With no saved children filter, the filter starts from the children marked
                    // selected in the loaded data; for example, children 1 and 4 selected gives
                    // ids [1, 4].
                    newState.childrenFilterData = ChildFilterData(
                        0,
                        getString(R.string.kids_filter_section_title),
                        newState.children.filter { it.selected }.map { t -> t.id }.toMutableList()
                        )
                } else {
                    // The saved value is a comma-separated id list, so "3,7" becomes [3, 7]. A
                    // part that is not an integer throws NumberFormatException. Only the ids of
                    // the existing filter object are replaced.
                    val childIds = requestsFilterChildren.split(",").map { it.toInt() }
                    newState.childrenFilterData.childrenIds = childIds.toMutableList()
                }

                if (requestsFilterDate.isEmpty()) {
                    // With no saved date filter, the filter resets to the all-dates entry.
                    newState.dateFilterData = DateFilterData(
                        0,
                        getString(R.string.date_all),
                        DateFilterData.DateType.ALL,
                        true,
                        false,
                        false
                        )
                } else {
                    // The saved text is matched against each date type's value. Text that matches
                    // none leaves the current date unchanged.
                    if (requestsFilterDate == DateFilterData.DateType.ALL.value)
                        newState.dateFilterData.date = DateFilterData.DateType.ALL
                    else if (requestsFilterDate == DateFilterData.DateType.TODAY.value)
                        newState.dateFilterData.date = DateFilterData.DateType.TODAY
                    else if (requestsFilterDate == DateFilterData.DateType.LAST_WEEK.value)
                        newState.dateFilterData.date = DateFilterData.DateType.LAST_WEEK
                    else if (requestsFilterDate == DateFilterData.DateType.LAST_MONTH.value)
                        newState.dateFilterData.date = DateFilterData.DateType.LAST_MONTH
                    else if (requestsFilterDate == DateFilterData.DateType.LAST_YEAR.value)
                        newState.dateFilterData.date = DateFilterData.DateType.LAST_YEAR
                }

                // Built after both filters are settled, so the manager gets the restored children
                // and date choices.
                newState.filterManager = FilterManager(newState.childrenFilterData, newState.dateFilterData)
                newState.dataResult = LoadState.Loaded(newState.requestData)
            }

            is RequestsEvent.ClickedFilter -> {
                // Passes the manager's current filters into the state and sets filterStateResult
                // to Loading.
                newState.filterData = newState.filterManager.filters
                newState.filterStateResult = LoadState.Loading()
            }

            is RequestsEvent.FilledFilter -> {
                // Replaces the whole manager with the one from the event and reports it as loaded
                // in filtersResult.
                newState.filterManager = event.filterManager
                newState.filtersResult = LoadState.Loaded(newState.filterManager)
            }

            is RequestsEvent.GotFilterData -> {
                newState.fromFilterPage = true
                // Entries that are neither child nor date filters are ignored. If the list holds
                // several entries of one kind, the last one wins.
                event.filterData.forEach {
                    if (it is ChildFilterData) {
                        newState.childrenFilterData = it
                    }

                    if (it is DateFilterData) {
                        newState.dateFilterData = it
                    }
                }

                // Stop at the first filter that is active
                for (data in event.filterData) {
                    // Each entry overwrites isFilterActivated with its isFiltering, and the loop
                    // ends as soon as filterActivated reads true. An empty list leaves it
                    // unchanged.
                    newState.isFilterActivated = data.isFiltering
                    if (newState.filterActivated) break
                }
            }

            is RequestsEvent.TabChanged -> {
                // Only the first tab, at position 0, sets isOpen; any other tab clears it.
                newState.isOpen = event.tab.position == 0
            }

            is RequestsEvent.ClickedRemindRequest -> {
                // position is the row in the shown list. Throws IndexOutOfBoundsException outside it.
                newState.selectedRequest = newState.requests.first { it.requestId == newState.requestsViewModels[event.position].requestId }
                newState.isRemind = true
            }

            is RequestsEvent.ClickedDeliverRequest -> {
                // Uses the same lookup as reminders: the row's id is searched for in requests, and
                // first throws NoSuchElementException if no request has that id.
                newState.selectedRequest = newState.requests.first { it.requestId == newState.requestsViewModels[event.position].requestId }
                newState.isDeliver = true
            }

            is RequestsEvent.DoneReminder -> {
                // Schedules an alarm for the request chosen by an earlier ClickedRemindRequest,
                // passing an empty string when that request has no comments.
                AlarmReceiver.setAlarm(
                    DaycareApplication.context,
                    newState.selectedRequest.requestId,
                    newState.selectedRequest.requestItem,
                    newState.selectedRequest.comments ?: "",
                    newState.selectedRequest.dueDate
                )
                newState.isRemind = false
            }

            is RequestsEvent.EditSettingsReminder -> {
                // Lowers the remind flag without scheduling an alarm.
                newState.isRemind = false
            }

            is RequestsEvent.CanceledDeliver -> {
                newState.isDeliver = false
            }

            is RequestsEvent.ConfirmedDeliver -> {
                // Only lowers the deliver flag, the same as cancelling.
                newState.isDeliver = false
            }

            is RequestsEvent.Navigated -> {
                newState.currentFragmentTag = event.fragmentTag
                // Records the new fragment tag and clears the route to None.
                newState.route = Optional.None()
            }
        }

        return newState
    }
}
