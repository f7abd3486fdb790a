/*
 * Queries on AssessmentsState that pick effects: clickedFilter emits the filter list only while
 * filterStateResult is Loading, and populateData emits Unit for every state.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

fun AssessmentsState.clickedFilter(): Optional<List<FilterData>> =
    if (filterStateResult is LoadState.Loading)
        Optional.Some(filterData)
    else
        Optional.None()

fun AssessmentsState.populateData(): Optional<Unit> =
    Optional.Some(Unit)
