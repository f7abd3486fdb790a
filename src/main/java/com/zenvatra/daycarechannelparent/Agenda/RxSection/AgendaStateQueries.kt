/*
 * Query functions that turn AgendaState into Optional triggers: each returns Some with what its
 * load needs only while the matching result field is LoadState.Loading, and None otherwise.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import com.zenvatra.daycarechannelparent.Utils.LoadState

import java.util.Date

import org.notests.rxfeedback.Optional

fun AgendaState.loadAgenda(): Optional<Int> {
    return if (agendaDetailsResult is LoadState.Loading)
        Optional.Some(agendaId)
    else
        Optional.None()
}

fun AgendaState.loadAgendaDate(): Optional<List<Date>> {
    return if (agendaDateResult is LoadState.Loading)
        // There is one date per child daily form, in list order, so an empty list still gives
        // Some(emptyList).
        Optional.Some(childDailyForms.map { it.date })
    else
        Optional.None()
}

fun AgendaState.populateData(): Optional<Unit> {
    return if (dataResult is LoadState.Loading)
        Optional.Some(Unit)
    else
        Optional.None()
}
