/*
 * Builds each new calendar state from the previous state and one event. Every branch works on
 * state.copy() and sets fields on that copy. Several fields act as requests for side effects:
 * Loading results, isRating, isShareIntent, isDialogInfo, openErrorDialog and route. The query
 * functions in CalendarStateQueries read these fields. A click sets a Loading result and an API
 * object, and the matching result event later moves that result to Loaded or Error. Because of
 * this order, a request starts only after its API object is stored.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RateEventBody
import com.zenvatra.daycarechannelparent.Models.api.RegisterEventBody
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result

import org.notests.rxfeedback.Optional

object CalendarEventReducer {

    /*
        Here states are updated based on events that happened
    */
    fun reduce(state: CalendarState, event: CalendarEvent): CalendarState {
        Log.wtf("Event", "New Event: $event")
        return when (event) {
            is CalendarEvent.PopulatedData -> state.copy().apply {
                calendarData = event.calendarData
                events = calendarData.events
                absencesList = calendarData.absencesList
                childTrackingList = calendarData.childTrackingsList
                dataResult = LoadState.Loaded(calendarData)
                eventDetailsResult = LoadState.Loading()
            }
            is CalendarEvent.ClickedEvent -> state.copy().apply {

                // position indexes only the events that span selectedDate, in list order. For
                // example, if three events cover the day, position 1 picks the second of them.
                val eventsList = events.filter {
                    DateUtilities.isDateBetween(selectedDate, it.startDate, it.endDate)
                }

                selectedEvent = eventsList[event.position]
                route = Optional.Some(CalendarState.Route.EventDetails)
            }
            is CalendarEvent.ClickedEditRateEvent -> state.copy().apply {

                // Upcoming events are also dropped here, so the same position can point at a
                // different event than it does in ClickedEvent.
                val eventsList = events.filter {
                    DateUtilities.isDateBetween(selectedDate, it.startDate, it.endDate) &&
                            !it.isUpcoming
                }

                selectedEvent = eventsList[event.position]

                // rateObject holds the rate, position and event that showRatingDialog passes on
                // while isRating is true.
                rateObject.rate = selectedEvent.rating
                rateObject.position = event.position
                rateObject.selectedEvent = selectedEvent
                isRating = true
                // Clearing openErrorDialog keeps loadErrorDialog from showing an old error during
                // rating.
                openErrorDialog = false
            }
            is CalendarEvent.ClickedShareEvent -> state.copy().apply {
                // The position counts the selected day's events, as for ClickedEvent.
                selectedEvent = events.filter {
                    DateUtilities.isDateBetween(selectedDate, it.startDate, it.endDate)
                }[event.position]
                // showShareDialog keeps emitting selectedEvent until OpenedShareIntent clears this
                // flag.
                isShareIntent = true
            }
            is CalendarEvent.OpenedShareIntent -> state.copy().apply {
                isShareIntent = false
            }
            is CalendarEvent.CanceledRating -> state.copy().apply {
                isRating = false
            }
            is CalendarEvent.SavedRating -> state.copy().apply {
                isRating = false
                rateObject = event.rateObject

                // The rating is written onto selectedEvent before the request body is built, so
                // the body sends the new rate as an Int.
                selectedEvent.rating = rateObject.rate

                rateObjectApi = Optional.Some(
                    CalendarState.RateObjectApi(
                        activityId = selectedEvent.activityId,
                        rateEventModel = RateEventBody(childId = selectedEvent.childId,
                            rating = selectedEvent.rating.toInt())
                    )
                )

                // addRating emits rateObjectApi only while ratingResult is Loading, so this line
                // starts the request.
                ratingResult = LoadState.Loading()

            }
            is CalendarEvent.ClickedRegister -> state.copy().apply {
                // showRegisterDialog emits while this is true. Cancel or confirm in the dialog
                // clears it.
                isDialogInfo = true
            }
            is CalendarEvent.ClickedCancelDialog -> state.copy().apply {
                isDialogInfo = false
            }
            is CalendarEvent.ClickedRegisterDialog -> state.copy().apply {
                isDialogInfo = false

                // Registration always sends isJoining = true, using the selected event's activity
                // and child.
                registerObjectApi = Optional.Some(
                    CalendarState.RegisterObjectApi(
                        activityId = selectedEvent.activityId,
                        registerEventModel = RegisterEventBody(childId = selectedEvent.childId,
                            isJoining = true)
                    )
                )


                // registerEvent emits registerObjectApi while this stays Loading.
                registrationResult  = LoadState.Loading()
            }
            is CalendarEvent.ClickedErrorDialog -> state.copy().apply {
                openErrorDialog = false
            }
            is CalendarEvent.ClickedBack -> state.copy().apply {
                // Back is ignored while a rating or registration request is still Loading, so the
                // route changes only after the result arrives.
                if ((ratingResult !is LoadState.Loading && registrationResult !is LoadState.Loading))
                    route = Optional.Some(CalendarState.Route.Back)
            }
            is CalendarEvent.RatingResultReceived -> state.copy().apply {
                when (event.ratingResult) {
                    is Result.Success -> ratingResult = LoadState.Loaded(event.ratingResult.data)
                    is Result.Failure -> {
                        // On failure, loadErrorDialog emits errorModel until ClickedErrorDialog
                        // clears the flag.
                        openErrorDialog = true
                        errorModel = event.ratingResult.error
                        ratingResult = LoadState.Error(Error(event.ratingResult.error.message))
                    }
                }
            }

            is CalendarEvent.RegistrationResultReceived -> state.copy().apply {
                when (event.registrationResult) {
                    is Result.Success -> {

                        // Success marks the selected event as attending in memory without
                        // reloading the data.
                        selectedEvent.status = "IsAttending"
                        registrationResult = LoadState.Loaded(Unit)
                    }
                    is Result.Failure -> {

                        openErrorDialog = true
                        errorModel = event.registrationResult.error
                        registrationResult = LoadState.Error(Error(event.registrationResult.error.message))
                    } }
            }

            is CalendarEvent.TabChanged -> state.copy().apply {
                // Tab position 0 maps to Events. Any other position maps to Attendance.
                selectedTab = if (event.tab.position == 0) CalendarState.Tab.Events else CalendarState.Tab.Attendance
            }

            is CalendarEvent.DateChanged -> state.copy().apply {
                selectedDate = event.calendarScreenInfo.selectedDate
                scrolledMonth = event.calendarScreenInfo.scrolledMonth
            }

            is CalendarEvent.ClickedDateSection -> state.copy().apply {
                expandCalendar = !expandCalendar
            }

            is CalendarEvent.Navigated -> state.copy().apply {
                // Resetting route to None stops the same route from being followed again.
                currentFragmentTag = event.fragmentTag
                route = Optional.None()
            }
            is CalendarEvent.EventDetailsResultReceived -> state.copy().apply {
                when (event.result) {
                    is Result.Success -> {

                        // The success data is the event id, and it is kept both in eventId and in
                        // the Loaded result.
                        eventId = event.result.data
                        eventDetailsResult =
                            LoadState.Loaded(eventId)

                        // Sorting by activityDate in descending order first means that, when
                        // several events share the activityId, the one with the latest
                        // activityDate is picked.
                        val dto = events.sortedByDescending { it.activityDate }.find { it.activityId == eventId }
                        if (dto != null){
                            selectedEvent = dto
                        }
                        // If no event matches, selectedEvent stays as before and the date moves to
                        // that event's activityDate.
                        selectedDate = selectedEvent.activityDate
                        selectedTab =  CalendarState.Tab.Events
                        route = Optional.Some(CalendarState.Route.EventDetails)
                    }
                    is Result.Failure -> {
                        // Failure stores an Error that has no message.
                        eventDetailsResult =
                            LoadState.Error(Error())
                    }
                }

            }
        }
    }
}
