/*
 * Maps RequestState flags to rxfeedback Optional values: Some(Unit) when the matching flag holds
 * and None otherwise. populateData returns Some on every state.
 */
package com.zenvatra.daycarechannelparent.Requests.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

fun RequestState.showReminderDialog(): Optional<Unit> {
    return if (isRemind)
        Optional.Some(Unit)
    else
        Optional.None()

}

fun RequestState.showDeliverDialog(): Optional<Unit> {
    return if (isDeliver)
        Optional.Some(Unit)
    else
        Optional.None()
}

fun RequestState.populateData(): Optional<Unit> {
    return Optional.Some(Unit)
}

/**
 * Emits the current filterData only while filterStateResult is Loading. Any other result,
 * including finished ones, yields None.
 */
fun RequestState.clickedFilter(): Optional<List<FilterData>> {
    return when (filterStateResult) {
        is LoadState.Loading -> Optional.Some(filterData)
        else -> Optional.None()
    }
}
