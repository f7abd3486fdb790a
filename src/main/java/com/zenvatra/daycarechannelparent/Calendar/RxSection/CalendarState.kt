/*
 * Holds all state for the calendar screen in one data class: the loaded tracking, absence and
 * event lists, UI flags, the selected date and tab, and the progress of event-details, rating and
 * registration requests. Each request result is a LoadState. Pending rating, registration and
 * navigation requests are rxfeedback Optional values that stay None until something is asked for.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import com.zenvatra.daycarechannelparent.Models.AbsenceDto
import com.zenvatra.daycarechannelparent.Models.ChildTrackingDto
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RateEventBody
import com.zenvatra.daycarechannelparent.Models.api.RateResponseModel
import com.zenvatra.daycarechannelparent.Models.api.RegisterEventBody
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import java.util.Date
import org.notests.rxfeedback.Optional

/**
 * Every property has a default, so CalendarState() is the starting state: data Loading, today
 * selected, Events tab, eventId -1 and nothing pending. The rateObject default reads
 * selectedEvent, which works because that parameter comes earlier. Passing only selectedEvent
 * gives RateObject(0, thatEvent, 4.0f).
 */
data class CalendarState(
    var calendarData: CalendarData = CalendarData(),
    var absencesList: List<AbsenceDto> = listOf(),
    var childTrackingList: List<ChildTrackingDto> = listOf(),
    var events: List<EventDto> = listOf(),
    var dataResult: LoadState<CalendarData> = LoadState.Loading(),
    var hideDrawerIcon: Boolean = true,
    var expandCalendar: Boolean = true,
    var selectedDate: Date = DateUtilities.today(),
    var scrolledMonth: Date? = DateUtilities.today(),
    var selectedTab: Tab = Tab.Events,
    var currentFragmentTag: String = "tag_calendar",
    var eventId: Int = -1,
    var eventDetailsResult: LoadState<Int> = LoadState.Idle(),
    var selectedEvent: EventDto = EventDto(),
    var route: Optional<Route> = Optional.None(),
    var rateObject: RateObject = RateObject(
        position = 0,
        selectedEvent = selectedEvent,
        rate = 4.0f
    ),
    var isRating: Boolean = false,
    var isDialogInfo: Boolean = false,
    var isShareIntent: Boolean = false,
    var rateObjectApi: Optional<RateObjectApi> = Optional.None(),
    var ratingResult: LoadState<RateResponseModel> = LoadState.Idle(),
    var registerObjectApi: Optional<RegisterObjectApi> = Optional.None(),
    var registrationResult: LoadState<Unit> = LoadState.Idle(),
    var openErrorDialog : Boolean = false,
    var errorModel: ErrorModel = ErrorModel.defaultErrorModel

) {
    enum class Tab {
        Attendance,
        Events
    }

    /**
     * Bundles the three lists into the single value that dataResult carries.
     */
    data class CalendarData(
        var childTrackingsList: List<ChildTrackingDto> = listOf(),
        var absencesList: List<AbsenceDto> = listOf(),
        var events: List<EventDto> = listOf(),
    )

    enum class Route {
        EventDetails,
        Back
    }

    data class RateObject(
        var position: Int,
        var selectedEvent: EventDto,
        var rate: Float,
    )

    /**
     * Pairs the activity id with the body of a rating request.
     */
    data class RateObjectApi(
        var activityId: Int,
        var rateEventModel: RateEventBody

    )

    data class RegisterObjectApi(
        var activityId: Int,
        var registerEventModel: RegisterEventBody
    )



    /**
     * The type tag and the Item variant are set separately, and nothing here makes them agree, so
     * callers must keep them matching.
     */
    data class CalendarModel(
        val type: CalendarType,
        val item: Item

    ) {
        enum class CalendarType {
            Tracking,
            Absence,
            Event
        }

        /**
         * Item is sealed, so it has exactly these three variants, and a when over it needs no else
         * branch.
         */
        sealed class Item {
            data class TrackingItem(val childTrackingDto: ChildTrackingDto) : Item()
            data class AbsenceItem(val absenceDto: AbsenceDto) : Item()
            data class EventItem(val eventDto: EventDto) : Item()
        }
    }
}
