/*
 * Maps CalendarState to Optional values, one function per side effect. Each returns Some while the
 * reducer has set the matching flag or Loading result, and None otherwise, so the effect runs only
 * while that state holds.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

 /**
  * Emits eventId while eventDetailsResult is Loading. PopulatedData sets Loading, and
  * EventDetailsResultReceived replaces it.
  */
 fun CalendarState.loadEventDetails(): Optional<Int> = if(eventDetailsResult is LoadState.Loading)
  Optional.Some(eventId) else Optional.None()

 /**
  * Always returns Some, whatever the state.
  */
 fun CalendarState.populateData(): Optional<Unit> = Optional.Some(Unit)

/**
 * Returns rateObjectApi exactly as stored. SavedRating sets it in the same step that sets Loading.
 */
fun CalendarState.addRating(): Optional<CalendarState.RateObjectApi> = if(ratingResult is LoadState.Loading)
    rateObjectApi else Optional.None()

 fun CalendarState.showShareDialog(): Optional<EventDto> = if(isShareIntent)
    Optional.Some(selectedEvent) else Optional.None()

fun CalendarState.showRatingDialog(): Optional<CalendarState.RateObject> =if(isRating)
    Optional.Some(rateObject) else Optional.None()

fun CalendarState.showRegisterDialog(): Optional<EventDto> =if(isDialogInfo)
    Optional.Some(selectedEvent) else Optional.None()

 /**
  * Returns registerObjectApi, which ClickedRegisterDialog stores together with the Loading result.
  */
 fun CalendarState.registerEvent(): Optional<CalendarState.RegisterObjectApi> =if(registrationResult is LoadState.Loading)
    registerObjectApi else Optional.None()

/**
 * Emits errorModel while openErrorDialog is true. ClickedErrorDialog or ClickedEditRateEvent
 * clears the flag.
 */
fun CalendarState.loadErrorDialog(): Optional<ErrorModel> =if(openErrorDialog)
    Optional.Some(errorModel) else Optional.None()
