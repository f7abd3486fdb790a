/*
 * Extension getters and functions on CalendarState that turn its raw fields into what the calendar
 * screen shows: view visibilities, arrow rotation, titles, margins and the lists for the calendar
 * grid, the day tray and event details. The calendar grid and the day tray both draw on the same
 * events, absencesList and childTrackingList, but only the tray and event lists are narrowed to
 * selectedDate. No values are cached, so each read recomputes from the current state and needs no
 * call order.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Models.AttendanceDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.getDimen
import com.zenvatra.daycarechannelparent.Utils.getString

//region Calendar View
val CalendarState.arrowRotation
    get()  =
        if (!expandCalendar) 0F else 180F

/**
 * The calendar shows only while expandCalendar is true, the same flag that turns arrowRotation to
 * 180 degrees.
 */
fun CalendarState.isCalendarVisible() =
    if (expandCalendar) View.VISIBLE else View.GONE

fun CalendarState.isTopIconsVisible() =
    View.GONE

fun CalendarState.getAttendanceVisibility() =
    View.GONE

/**
 * Wraps every event, absence and tracking entry in a typed CalendarModel, in that order, with no
 * date filtering, so the grid gets every entry of every day.
 */
fun CalendarState.getCalendarViewEvents(): List<CalendarState.CalendarModel> {
    val events = mutableListOf<CalendarState.CalendarModel>()
    events.addAll(this.events.map {
        CalendarState.CalendarModel(
            CalendarState.CalendarModel.CalendarType.Event,
            CalendarState.CalendarModel.Item.EventItem(it)
        )
    })
    events.addAll(absencesList.map {
        CalendarState.CalendarModel(
            CalendarState.CalendarModel.CalendarType.Absence,
            CalendarState.CalendarModel.Item.AbsenceItem(it)
        )
    })
    events.addAll(childTrackingList.map {
        CalendarState.CalendarModel(
            CalendarState.CalendarModel.CalendarType.Tracking,
            CalendarState.CalendarModel.Item.TrackingItem(it)
        )
    })
    return events
}

/**
 * Falls back to today when no month has been scrolled to yet; setFragmentTitle reads this for its
 * month title.
 */
val CalendarState.scrolledCalendarMonth
    get() = this.scrolledMonth ?: DateUtilities.today()

val CalendarState.selectedCalendarDate
    get() = selectedDate


//endregion

//region Tray
fun CalendarState.getCalendarAttendancesItemsViewModel(): List<AttendanceViewModel> {
    // Builds the tray for one day: only absences and tracking entries whose dates match
    // selectedDate are kept, and absences always come before tracking entries.
    val viewModels = mutableListOf<AttendanceViewModel>()
    val absences = absencesList.filter {
        DateUtilities.compareDatesByMonthYearDay(it.childAbsenceDate, selectedDate, false)
    }
    val tracking = childTrackingList.filter {
        DateUtilities.compareDatesByMonthYearDay(it.date, selectedDate, false)
    }

    viewModels.addAll(absences.map {
        AttendanceViewModel(
            AttendanceDto.AttendanceType.Absence,
            AttendanceDto.Item.AbsenceItem(it)
        )
    })

    viewModels.addAll(tracking.map {
        AttendanceViewModel(
            AttendanceDto.AttendanceType.Tracking,
            AttendanceDto.Item.TrackingItem(it)
        )
    })

    return viewModels.toList()
}


fun CalendarState.getCalendarEventsViewModels(): List<EventViewModel> {
    // With no events, this returns an empty list without mapping anything.
    if (events.isNotEmpty()) {
        // An event is kept only when its activityId is non-zero and selectedDate falls between its
        // start and end dates, so a multi-day event appears on each day it spans.
        events.map { it.toEventViewModel() }
            .filter { it.activityId != 0 && DateUtilities.isDateBetween(selectedDate, it.startDate, it.endDate) }
            .also {
                fastLog("EVENTS = ${it.size}")
                return if (it.isNotEmpty()) it else emptyList()
            }
    }
    return emptyList()
}

val CalendarState.setBottomSheetVisibility
    get()  = View.GONE
//endregion

val CalendarState.recyclerViewAdapter
    get() = selectedTab.name == CalendarState.Tab.Events.name


//region Events
val CalendarState.getClickedEvent
    get() = selectedEvent

val CalendarState.setBackButtonVisible
    get()  = true

/**
 * On the event details tag the title is the details string; otherwise it is the scrolled month in
 * the "MMM yyyy" pattern, an abbreviated month and a four-digit year.
 */
val CalendarState.setFragmentTitle
    get() = if (currentFragmentTag == "tag_event_details") getString(R.string.screen_events_details)
    else DateUtilities.getDateWithFormat(scrolledCalendarMonth, "MMM yyyy")

val CalendarState.descriptionVisibility
    get() = if (selectedEvent.description.isEmpty()) View.GONE else View.VISIBLE

val CalendarState.durationVisibility
    get() = if (selectedEvent.nurseryClosed) View.GONE
    else {
        val startDate = DateUtilities.formatToUtcTime(selectedEvent.startDate)
        val endDate = DateUtilities.formatToUtcTime(selectedEvent.endDate)
        // Both times formatting to "00:00" counts as having no duration, so the row is hidden just
        // as for a closed nursery.
        if (startDate == "00:00" && endDate == "00:00") View.GONE
        else View.VISIBLE
    }

val CalendarState.equipmentVisibility
    get() = if (selectedEvent.equipment.isNullOrEmpty()) View.GONE else View.VISIBLE

/**
 * Registration is offered only when kids are invited, the status is not "IsAttending" and the
 * event is upcoming.
 */
val CalendarState.registrationVisibility
    get() = if (!selectedEvent.inviteKids || selectedEvent.status == "IsAttending" || !selectedEvent.isUpcoming) View.GONE
    else {
        // A missing registration date never closes registration; one before today hides the
        // button.
        when (selectedEvent.registrationDate) {
            null -> View.VISIBLE
            else -> {
                val currentDate = DateUtilities.today()
                if (selectedEvent.registrationDate?.before(currentDate) == true) View.GONE else View.VISIBLE
            }
        }
    }

val CalendarState.registrationInfoVisibility
    get() = if (selectedEvent.nurseryClosed || !selectedEvent.inviteKids) View.GONE else View.VISIBLE

val CalendarState.locationInfoVisibility
    get() = if (selectedEvent.nurseryClosed) View.GONE else View.VISIBLE

val CalendarState.paymentInfoVisibility
    get() = if (selectedEvent.nurseryClosed || !selectedEvent.inviteKids) View.GONE else View.VISIBLE

/**
 * The larger top margin is used only when the event has a link.
 */
val CalendarState.eventDetailsMarginTop: Float
    get() = if (selectedEvent.link.isNullOrEmpty()) getDimen(R.dimen.spacing_normal) else getDimen(R.dimen.top_margin_image)

/**
 * The loader shows while either the rating or the registration request is loading.
 */
val CalendarState.loaderVisibility
    get() = when {
        (ratingResult is LoadState.Loading || registrationResult is LoadState.Loading) -> View.VISIBLE
        else -> View.GONE
    }

//endregion

val CalendarState.getDrawerVisibility
    get() = hideDrawerIcon

val CalendarState.getDate
    get() = selectedDate
