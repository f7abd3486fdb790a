/*
 * Computes the next report-absence screen state for each event: every branch copies the incoming
 * ReportState, changes fields on the copy and returns it. PopulatedData fills the child and reason
 * lists and preselects the first entry of each. Selection and date events then change those
 * choices. ClickedAddReport either opens an error dialog or stores a request body and sets
 * reportResult to Loading. ReportResultReceived then sets the exit route on success, or fills the
 * error fields on failure.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses

import android.util.Log

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.Models.AbsenceReasonDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent.*
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState.Route
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData

import org.notests.rxfeedback.Optional.None
import org.notests.rxfeedback.Optional.Some

object ReportEventReducer {

    fun reduce(state: ReportState, event: ReportEvent): ReportState {
        Log.wtf("New Event", event.toString())
        val newState = when (event) {
            ClickedAddReport -> {
                state.copy().apply {
                    // An id of -1 means no child has been selected
                    if (selectedChild.id == -1) {
                        openErrorDialog = true
                        errorModel = ErrorModel.getErrorModel(getString(R.string.select_child))
                    } else {
                        val child_id = selectedChild.id
                        // The absence date becomes a timestamp string with date, time and zone
                        // offset, in the pattern the request body is given here.
                        val date = DateUtilities.getDateWithFormat(absenceDate, "yyyy-MM-dd'T'HH:mm:ssZ")
                        val reason_id = selectedReason.id
                        val reportBody: ReportAbsenceBody =
                            ReportAbsenceBody(reason_id, child_id, false, date)
                        this.reportBody = Some(reportBody)
                        // Loading marks a report as in flight, and ClosedPage checks for it before
                        // it allows an exit.
                        reportResult = LoadState.Loading()
                    }
                }
            }

            is ReportResultReceived -> {
                state.copy().apply {
                    when (event.reportResult) {
                        is Result.Success -> {
                            reportResult = LoadState.Loaded(Unit)
                            route = Some(Route.Exit)
                        }
                        is Result.Failure -> {
                            openErrorDialog = true
                            // The failure's message is wrapped in a Kotlin Error for the load
                            // state, while the full ErrorModel is kept separately for the dialog.
                            reportResult = LoadState.Error(
                                Error(event.reportResult.error.message)
                            )
                            errorModel = event.reportResult.error
                        }
                    }
                }
            }

            ClickedCancelDate -> state.copy().apply {
                absenceDatePicker = false
            }

            ClickedDatePicker -> state.copy().apply {
                absenceDatePicker = true
            }

            is AbsenceDateSet -> state.copy().apply {
                absenceDate = event.date
                absenceDatePicker = false
            }

            // Dismissing the dialog puts reportResult back to Idle and empties reportBody, so a
            // later ClickedAddReport starts again from a clean request.
            ClickedCancelDialog -> state.copy().apply {
                openErrorDialog = false
                reportResult = LoadState.Idle()
                reportBody = None()
            }
            is Navigated -> state.copy().apply {
                currentFragmentTag = event.currentFragment
                // The route is reset to None once navigation has happened, so only a new
                // Some(Route) triggers another move.
                route = None()
            }
            is PopulatedData -> state.copy().apply {
                reportData = event.reportData
                children = reportData.children
                reasons = reportData.reasons
                // The first entries are preselected only when the lists are non-empty; otherwise
                // the earlier selectedReason and selectedChild stay as they were.
                if (reasons.isNotEmpty())
                    selectedReason = reasons[0]

                if (children.isNotEmpty()) {
                    children[0].selected = true
                    selectedChild = children[0]
                }

                dataResult = LoadState.Loaded(reportData)
            }
            is ClickedReset -> state.copy().apply {
                reportText = ""
                // Fresh ChildDto and AbsenceReasonDto objects replace the current selections, and
                // each child's selected flag is cleared to match.
                selectedChild = ChildDto()
                selectedReason = AbsenceReasonDto()
                absenceDate = DateUtilities.today()
                for (child in children) {
                    child.selected = false
                }

                // map runs only for its side effects and its result is discarded; Unit gives every
                // branch the same type. The first matching type wins, and a filter matching none
                // of them is left unchanged.
                filters.map { it ->
                    when (it) {
                        is ChildFilterData -> it.childrenIds.clear()
                        is DateFilterData -> it.date = DateFilterData.DateType.ALL
                        is SelectableFilterData -> it.options.forEach { it2 -> it2.selected = false }
                    }
                    Unit
                }
            }
            is ReasonItemSelected -> state.copy().apply {
                // position indexes straight into reasons, so a position outside the list throws
                // IndexOutOfBoundsException.
                selectedReason = reasons[event.position]
            }
            is ClickedChild -> state.copy().apply {
                val child = children[event.position]
                // Keeps a single selection: every child with a different id is cleared, then the
                // clicked child is marked. A child sharing the clicked id keeps its flag.
                children.forEach { if (it.id != child.id) it.selected = false }
                child.selected = true
                selectedChild = child
            }
            ClosedPage -> state.copy().apply {
                // While a report is Loading, closing the page is ignored and no exit route is set.
                if (reportResult !is LoadState.Loading) {
                    route = Some(Route.Exit)
                }
            }
        }

        return newState
    }
}
