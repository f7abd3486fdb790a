/*
 * Queries that return Some(Unit) when a loading step should run and None otherwise.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.RxClasses

import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

/**
 * Some only once filter data has loaded while the parent is still loading, so the parent step
 * follows population.
 */
fun FilterState.getParent(): Optional<Unit> {
    return if (this.parentResult is LoadState.Loading && this.filterStateResult is LoadState.Loaded) Optional.Some(
        Unit
    ) else Optional.None()
}

/**
 * Some in the default state, so population runs first.
 */
fun FilterState.populateFilter(): Optional<Unit> {
    return if (this.filterStateResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()
}
