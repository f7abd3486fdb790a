/*
 * Derives a feedback query from the state: Some(Unit) while dataResult is Loading, None otherwise.
 */
package com.zenvatra.daycarechannelparent.FoodMenu.RxSection

import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

fun FoodMenuState.populateData(): Optional<Unit> = when (dataResult) {
    is LoadState.Loading -> Optional.Some(Unit)
    else -> Optional.None<Unit>()
}
