/*
 * Returns Some(Unit) for every state, so this query never yields None.
 */
package com.zenvatra.daycarechannelparent.Sicknesses.RxSection

import org.notests.rxfeedback.Optional

fun SicknessesState.populateData(): Optional<Unit> {
    return Optional.Some(Unit)
}
