/*
 * Holds everything the parent dashboard screen shows and tracks, as one data class with mutable
 * properties. Several default values are built from earlier parameters: drawerItems from
 * dashboardData, childrenFilterData from children, and both filterDataObject and filterManager
 * from the three filter sections. The declaration order of these parameters therefore matters.
 * Each async step has its own LoadState field, and navigation is held as an Optional Route that
 * stays None until a target is set. Nested types cover the navigation targets, the grouped filter
 * sections, the bottom sheet position and the loaded dashboard payload.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.CheckTypes
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Manager.DrawerManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.DrawerModel
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import org.notests.rxfeedback.Optional

/**
 * Kotlin evaluates default parameter expressions left to right, so a default may read only
 * parameters declared above it. For example, if a caller passes children whose selected flags are
 * set on ids 3 and 7, childrenFilterData starts with [3, 7]. copy() passes every current value
 * back into the constructor, so derived defaults are not recomputed. copy(children = newList)
 * keeps the old childrenFilterData and drawerItems. By default filterDataObject holds the very
 * same three section instances as childrenFilterData, dateFilterData and selectableFilterData. A
 * change made in place through one of them shows through the others. Every getString default is
 * resolved again on each construction. durationTimeDialog starts with four options, none selected,
 * keyed by CheckTypes ordinals. selectableFilterData starts with eight feed types keyed by
 * FeedType ordinals, all selected. numberOfVisibleFeeds starts at 20.
 */
data class DashboardState(
        var durationTimeDialog: SelectableFilterData = SelectableFilterData(FilterManager.FilterId.Duration.ordinal, "",
                mutableListOf(
                        SelectableItem(CheckTypes.Now.ordinal, getString(R.string.now), false),
                        SelectableItem(CheckTypes.TenMinutes.ordinal, getString(R.string.ten_minutes), false),
                        SelectableItem(CheckTypes.FifteenMinutes.ordinal, getString(R.string.fifteen_minutes), false),
                        SelectableItem(CheckTypes.ThirtyMinutes.ordinal, getString(R.string.thirty_minutes), false)
                )
        ),
        var checkInChildren: List<ChildDto> = emptyList(),
        var children: List<ChildDto> = emptyList(),
        var dashboardData: DashboardData = DashboardData(),
        var user: UserDto = UserDto(),
        var feeds: List<FeedDto> = emptyList(),
        var bottomFeeds: List<FeedDto> = emptyList(),
        var childDailyFeeds: List<FeedDto> = emptyList(),
        var showCheckIn: Boolean = false,
        var showCheckOut: Boolean = false,
        var drawerOpened: Boolean = false,
        var slideOffset: Float = 0f,
        // bottom sheet collapsed
        var state: Int = 4,
        var viewTodayChildField: Boolean = false,
        var hideDrawerIcon: Boolean = false,
        var drawerItems: List<DrawerModel> = DrawerManager.getDrawerObjects(dashboardData),
        var fromFilterPage: Boolean = false,
        var isFilterActivated: Boolean = false,
        var openCheckInDialog: Boolean = false,
        var openCheckOutDialog: Boolean = false,
        var numberOfVisibleFeeds: Int = 20,
        var unreadMessagesCount: Int = 0,
        var absencesNumber: Int = 0,
        var tasksDueToday: Int = 0,
        var tasksOverDue: Int = 0,
        var selectedChildIndex: Int = 0,
        var route : Optional<Route> = Optional.None(),
        var currentFragmentTag: String = "tag_dashboard",
        var filtersResult: LoadState<FilterManager> = LoadState.Loading(),
        var filterData: MutableList<FilterData> = mutableListOf(),
        var filterStateResult: LoadState<MutableList<FilterData>> = LoadState.Idle(),
        var dataResult: LoadState<DashboardData> = LoadState.Idle(),
        var dataAsyncResult: LoadState<DashboardData> = LoadState.Loading(),
        var showTourDialogFlag: Int = 0,
        var tourDialogResult: LoadState<Unit> = LoadState.Idle(),
        var tourResult: LoadState<Unit> = LoadState.Idle(),
        var childrenFilterData: ChildFilterData = ChildFilterData(
                0,
                getString(R.string.kids_filter_section_title),
                children.filter { it.selected }.map { it.id }.toMutableList()
        ),
        var dateFilterData: DateFilterData = DateFilterData(
                0,
                getString(R.string.date_all),
                DateFilterData.DateType.ALL,
                true,
                false,
                false
        ),
        var selectableFilterData: SelectableFilterData = SelectableFilterData(
                0,
                getString(R.string.select_filter_section_title),
                mutableListOf(
                        SelectableItem(
                                FeedDto.FeedType.ActivityFeed.ordinal,
                                getString(R.string.section_events),
                                true
                        ),
                        SelectableItem(
                                FeedDto.FeedType.RequestFeed.ordinal,
                                getString(R.string.section_requests),
                                true
                        ),
                        SelectableItem(
                                FeedDto.FeedType.MediaFeed.ordinal,
                                getString(R.string.section_media),
                                true
                        ),
                        SelectableItem(
                                FeedDto.FeedType.TextMessageFeed.ordinal,
                                getString(R.string.section_messages),
                                true
                        ),
                        SelectableItem(
                                FeedDto.FeedType.TrackingFeed.ordinal,
                                getString(R.string.section_pickups),
                                true
                        ),
                        SelectableItem(
                                FeedDto.FeedType.AssessmentFeed.ordinal,
                                getString(R.string.section_assessments),
                                true
                        ),
                        SelectableItem(FeedDto.FeedType.NoteFeed.ordinal, getString(R.string.section_notes),
                                true),
                        SelectableItem(
                                FeedDto.FeedType.DailyFormFeed.ordinal,
                                getString(R.string.section_agenda),
                                true
                        )
                )
        ),
        var filterDataObject: FilterDataObject= FilterDataObject(
                childrenFilterData,
                dateFilterData,
                selectableFilterData
        ),
        var filterManager: FilterManager = FilterManager(
                childrenFilterData,
                dateFilterData,
                selectableFilterData
        ),
        var openRateDialog: Boolean = false,
        var openRateResult: LoadState<Boolean> = LoadState.Idle(),
        var retrieveResult: LoadState<Unit> = LoadState.Idle(),
        var rateStateResult: LoadState<Unit> = LoadState.Idle()
) {

        // Closed set of navigation targets that the route field can carry. A when over Route can
        // be exhaustive without an else branch. Adding a variant makes every exhaustive when fail
        // to compile until it handles the new case.
        sealed class Route {
                /**
                 * Carries the link as a raw string, with no parsing at this level.
                 */
                data class AppLink(val url: String) : Route()
                object ReportAbsence : Route()
                object Parent : Route()
                object Dashboard : Route()
                object Agenda : Route()
                object Requests : Route()
                object Sicknesses : Route()
                /**
                 * Variants that take a payload are data classes, so they are equal when their
                 * payload matches: AgendaDetails(5) == AgendaDetails(5). Variants without a
                 * payload are objects, each a single instance.
                 */
                data class AgendaDetails(val agendaId: Int) : Route()
                data class EventDetails(val eventId: Int) : Route()
                data class MediaDetails(val mediaId: Int) : Route()
                /**
                 * Unlike the other payload variants, this one carries a path string rather than an
                 * Int id.
                 */
                data class OpenItem(val mediaPath: String) : Route()
                data class MessageDetails(val messageId: Int) : Route()
                object Settings : Route()
                object Messages : Route()
                object Notifications : Route()
                object FoodMenu : Route()
                object Media : Route()
                object Schedule : Route()
                object Calendar : Route()
                object Invoices : Route()
                object Assessments : Route()
                object Notes : Route()
                object Rate : Route()
        }

        // Groups the child, date and type filter sections so they can be passed as one value. It
        // is a data class, so two instances compare equal when all three sections compare equal.
        // Its copy() is shallow: a copy shares the same section objects.
        data class FilterDataObject(
                var childFilterData: ChildFilterData,
                var dateFilterData: DateFilterData,
                var selectableFilterData: SelectableFilterData
        )

        // Pairs a bottom sheet state code with its slide offset, the same two values that
        // DashboardState keeps as state and slideOffset.
        data class BottomSheetData(
                var state: Int,
                var slideOffset: Float
        )

        // Payload of one dashboard load. It feeds drawerItems through
        // DrawerManager.getDrawerObjects when the state is built with defaults. Every enabled flag
        // defaults to true and every new-marker to false. An empty DashboardData() therefore
        // enables all features and marks none as new. Its user, feeds, children, absencesNumber
        // and unreadMessagesCount repeat fields that DashboardState also holds at top level.
        // Nothing in this class keeps the two copies in step.
        data class DashboardData(
                var user: UserDto = UserDto(),
                var feeds: List<FeedDto> = emptyList(),
                var children: List<ChildDto> = emptyList(),
                var absencesNumber: Int = 0,
                var unreadMessagesCount: Int = 0,
                var pickUpsEnabled: Boolean = true,
                var messagesEnabled: Boolean = true,
                var requestsEnabled: Boolean = true,
                var eventsEnabled: Boolean = true,
                var mediaEnabled: Boolean = true,
                var agendaEnabled: Boolean = true,
                var attendanceEnabled: Boolean = true,
                var menuEnabled: Boolean = true,
                var regulationsEnabled: Boolean = true,
                var timetableEnabled: Boolean = true,
                var invoicesEnabled: Boolean = true,
                var assessmentsEnabled: Boolean = true,
                var isRequestsNew: Boolean = false,
                var isEventsNew: Boolean = false,
                var isSicknessesNew: Boolean = false,
                var isFoodMenuNew: Boolean = false,
                var isMediaNew: Boolean = false,
                var isAgendaNew: Boolean = false,
                var isInvoicesNew: Boolean = false,
                var isScheduleNew: Boolean = false,
                var isAssessmentsNew: Boolean = false,
                var isCalendarNew: Boolean = false
        )

}
