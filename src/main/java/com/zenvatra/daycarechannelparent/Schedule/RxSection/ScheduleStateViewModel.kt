/*
 * Turns a ScheduleState into the values a schedule screen reads, through read-only extension
 * properties. Children become ChildViewModel items and events are narrowed to the selected child's
 * class. The title and drawer flag come from the state, while the back button, bottom sheet, sync
 * and top icons get fixed answers whatever the state holds.
 */
package com.zenvatra.daycarechannelparent.Schedule.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.ScheduleDto
import java.util.Date

val ScheduleState.childrenViewModels: List<ChildViewModel>
    get() = children.map(ChildDto::toChildViewModel)

val ScheduleState.getDate: Date
    get() = selectedDate

val ScheduleState.getDrawerVisibility: Boolean
    get() = hideDrawerIcon

/**
 * A selected child id of -1 means no child is picked, so every event is returned; with a selected
 * classId of 3, only events whose classId is 3 remain.
 */
val ScheduleState.getEvents: List<ScheduleDto>
    get() = if (selectedChild.let { it.id != -1 })
        events.filter { it.classId == selectedChild.classId }
    else events

val ScheduleState.setFragmentTitle: String
    get() = currentFragmentTag

val ScheduleState.setBackButtonVisible: Boolean
    get() = true

val ScheduleState.setBottomSheetVisibility: Int
    get() = View.GONE

val ScheduleState.isSyncEnabled: Boolean
    get() = false

val ScheduleState.isTopIconsVisible: Int
    get() = View.GONE
