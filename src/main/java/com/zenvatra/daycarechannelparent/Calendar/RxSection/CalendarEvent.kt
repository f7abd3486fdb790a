/*
 * Declares every calendar screen event, both UI actions and received results, as subtypes of one
 * sealed class, so a when over CalendarEvent can cover each case without an else branch.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RateResponseModel
import com.zenvatra.daycarechannelparent.Utils.Result
import com.google.android.material.tabs.TabLayout

sealed class CalendarEvent {
    /**
     * Events with no payload are objects, so every occurrence is the same instance and compares
     * equal.
     */
    object ClickedDateSection : CalendarEvent()
    data class TabChanged(val tab: TabLayout.Tab) : CalendarEvent()
    /**
     * Overriding toString makes printed output show only the event name instead of the whole
     * CalendarScreenInfo; data class equality and copy still use the property.
     */
    data class DateChanged(val calendarScreenInfo: CalendarScreenInfo) : CalendarEvent() {
        override fun toString() = "DateChanged"
    }

    /**
     * Same short toString as DateChanged, keeping the calendar data out of printed output.
     */
    data class PopulatedData(val calendarData: CalendarState.CalendarData) : CalendarEvent() {
        override fun toString() = "PopulatedData calendar"
    }

    data class Navigated(val fragmentTag: String) : CalendarEvent()
    data class EventDetailsResultReceived(val result: Result<Int, Throwable>) : CalendarEvent()
    data class ClickedEvent(val position: Int) : CalendarEvent()
    data class ClickedEditRateEvent(val position: Int) : CalendarEvent()
    data class ClickedShareEvent(val position: Int) : CalendarEvent()
    object OpenedShareIntent : CalendarEvent()
    object CanceledRating : CalendarEvent()
    data class SavedRating(val rateObject: CalendarState.RateObject) : CalendarEvent()
    object ClickedRegister : CalendarEvent()
    object ClickedCancelDialog : CalendarEvent()
    object ClickedRegisterDialog : CalendarEvent()
    object ClickedErrorDialog : CalendarEvent()
    object ClickedBack : CalendarEvent()
    data class RatingResultReceived(val ratingResult: Result<RateResponseModel, ErrorModel>) :
        CalendarEvent()

    /**
     * Registration success carries Unit, so only the outcome matters; failure carries an
     * ErrorModel, as for ratings.
     */
    data class RegistrationResultReceived(val registrationResult: Result<Unit, ErrorModel>) :
        CalendarEvent()
}
