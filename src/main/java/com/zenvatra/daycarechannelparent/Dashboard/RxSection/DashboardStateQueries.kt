/*
 * Each extension reads one field of DashboardState and turns it into an rxfeedback Optional. It
 * returns Some with a value when a result is in LoadState.Loading or a dialog flag is set, and
 * None otherwise. The Loading state therefore also acts as the signal that the matching effect
 * should run.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import com.zenvatra.daycarechannelparent.AppRater.AppRater
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

/**
 * This one has no condition and returns Some for every state, unlike the others.
 */
fun DashboardState.populateData(): Optional<Unit> = Optional.Some(Unit)

fun DashboardState.fillFilters(): Optional<DashboardState.FilterDataObject> =
    if (filtersResult is LoadState.Loading) Optional.Some(filterDataObject) else Optional.None()


fun DashboardState.launchTour(): Optional<Unit> =
    if (tourResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()

fun DashboardState.openTourDialog(): Optional<Unit> =
    if (tourDialogResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()

/**
 * Check-out and check-in both return the same durationTimeDialog; only the flag they test differs.
 */
fun DashboardState.showCheckOutDialog(): Optional<SelectableFilterData> =
    if (openCheckOutDialog) Optional.Some(durationTimeDialog) else Optional.None()

fun DashboardState.showCheckInDialog(): Optional<SelectableFilterData> =
    if (openCheckInDialog) Optional.Some(durationTimeDialog) else Optional.None()


/**
 * registerAppLaunch runs while the query is being evaluated, once for each evaluation in which
 * openRateResult is Loading, and its Boolean result becomes the payload.
 */
fun DashboardState.openRateDialog(): Optional<Boolean> {
    return if (openRateResult is LoadState.Loading)
        Optional.Some(AppRater.SharedRater.registerAppLaunch(DaycareApplication.context))
    else
        Optional.None()
}

fun DashboardState.rateApp(): Optional<Unit> {
    return if (rateStateResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()
}

fun DashboardState.clickedFilter(): Optional<List<FilterData>> {
    return if (filterStateResult is LoadState.Loading) Optional.Some(filterData) else Optional.None()
}

fun DashboardState.retreiveMoredata(): Optional<Unit> {
    return if (retrieveResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()
}
