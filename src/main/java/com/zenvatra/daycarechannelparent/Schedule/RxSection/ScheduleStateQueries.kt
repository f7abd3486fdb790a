package com.zenvatra.daycarechannelparent.Schedule.RxSection

import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

// Emits a trigger while the schedule data is still loading.
fun ScheduleState.populateData(): Optional<Unit> =
    if (dataResult is LoadState.Loading) Optional.Some(Unit) else Optional.None()
