/*
 * Turns each dashboard event into the next dashboard state, in the feedback-loop style of the
 * rxfeedback library it imports. Every branch starts from state.copy() and edits that copy. Its
 * LoadState fields act as signals: Loading() marks an action as pending and Loaded or Idle marks
 * it as settled. PopulatedData is the main entry point. It splits the incoming feeds into the
 * bottom sheet, today's per-child feeds and the main list, restores the filter choices saved in
 * preferences and builds the FilterManager. Later events such as ClickedFeed, ClickedNext and
 * FilledFilter read what it stored, and route holds one pending navigation until Navigated clears
 * it.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import android.util.Log
import com.zenvatra.daycarechannelparent.AppRater.AppRater
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Manager.DrawerManager
import com.zenvatra.daycarechannelparent.Manager.WizardManager
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import org.notests.rxfeedback.Optional

/**
 * Holds no state of its own; everything it works on lives in the DashboardState passed in, apart
 * from calls into WizardManager, AppRater and preferences.
 */
object DashboardEventReducer {

    /**
     * Pure mapping from (state, event) to the new state, except for the WizardManager, AppRater
     * and FilterManager calls made in some branches. Each branch returns the edited copy.
     */
    fun reduce(state: DashboardState, event: DashboardEvent): DashboardState {
        // Logs every incoming event at assert level before it is dispatched.
        Log.wtf("Event", "New Event: $event")
        return when (event) {
        is DashboardEvent.RetrieveMoreData -> state.copy().also {
            // Shows another page of 20 only while fewer feeds are visible than exist, so the count
            // can pass feeds.size. For example, 40 visible of 45 becomes 60, and a later call with
            // 60 of 45 leaves it unchanged.
            if (it.numberOfVisibleFeeds < it.feeds.size) it.numberOfVisibleFeeds += 20
            // Settles the Loading() set by ReachedListBottom, so the list can ask for the next
            // page again.
            it.retrieveResult = LoadState.Loaded(Unit)
        }
        is DashboardEvent.ReachedListBottom -> state.copy().also {
            // Marks a page fetch as pending; RetrieveMoreData later completes it.
            it.retrieveResult = LoadState.Loading()
        }
        is DashboardEvent.GotFilterData -> state.copy().also {
            it.fromFilterPage = true
            // New filter results restart paging at the first 20 feeds.
            it.numberOfVisibleFeeds = 20
            // Each filter section is matched by its runtime type; if two entries share a type, the
            // last one in the list wins.
            event.filterData.forEach { data ->
                if (data is ChildFilterData) it.childrenFilterData = data
                if (data is DateFilterData) it.dateFilterData = data
                if (data is SelectableFilterData) it.selectableFilterData = data
            }

            // Stops at the first filter that is active, so isFilterActivated is true if any
            // examined filter filters. If none does, it holds the last examined result. Selectable
            // sections whose id is not the Selectable ordinal are skipped.
            for (filter in event.filterData) {

                if (filter !is SelectableFilterData) {
                    it.isFilterActivated = filter.isFiltering
                    if (it.isFilterActivated) break
                } else if (filter.id == FilterManager.FilterId.Selectable.ordinal) {
                    // The selectable section counts as active when any option is deselected. With
                    // 8 options and 7 selected, 7 != 8 gives true.
                    it.isFilterActivated = filter.options.filter { it.selected }.size != filter.options.size
                    if (it.isFilterActivated) break
                }
            }
        }
        DashboardEvent.ClickedFilter -> state.copy().also {
            // Hands the manager's current filters to the filter screen, and the Loading() result
            // asks for that screen to open.
            it.filterData = it.filterManager.filters
            it.filterStateResult = LoadState.Loading()
        }
        DashboardEvent.FilledFilter -> state.copy().also {
            // Clears the manager, then refills it in order from the child, date and selectable
            // data this reducer last stored. The selectable section gets every option id in the
            // last argument.
            it.filterManager.clear()
            it.filterManager.implementChildFilterData(DaycareApplication.context, it.childrenFilterData.childrenIds)
            it.filterManager.implementDateFilterData(DaycareApplication.context, it.dateFilterData.date, true, false, false)
            it.filterManager.implementSelectableFilterData(DaycareApplication.context,
                    it.selectableFilterData.options,
                    getString(R.string.information),
                    true,
                    it.selectableFilterData.options.map { it.id })
            it.filtersResult = LoadState.Loaded(it.filterManager)
        }
        // Records that the dashboard wizard was shown, ends the tour and moves the chain on to the
        // rate-app check.
        DashboardEvent.DoneTour -> state.copy().also {
            WizardManager.dashboardWizardShown()
            it.tourResult = LoadState.Loaded(Unit)
            it.openRateResult = LoadState.Loading()
        }
        DashboardEvent.ClickedDontShowTour -> state.copy().also {
            // Flag value 2 is kept both in state and through WizardManager. The tour dialog and
            // the tour are both settled so that only the rate check remains pending.
            it.showTourDialogFlag = 2
            WizardManager.wizardsDialogShown(2)
            WizardManager.stopTour()

            it.tourDialogResult = LoadState.Loaded(Unit)
            it.tourResult = LoadState.Loaded(Unit)
            it.openRateResult = LoadState.Loading()
        }
        DashboardEvent.ClickedShowTour -> state.copy().also {
            it.tourDialogResult = LoadState.Loaded(Unit)
            // Flag value 1 starts the tour (tourResult Loading); DoneTour finishes it later.
            it.showTourDialogFlag = 1
            WizardManager.wizardsDialogShown(1)
            it.tourResult = LoadState.Loading()
        }
        is DashboardEvent.PopulatedData -> state.copy().also {
            it.dashboardData = event.dashboardData
            // Drawer items, user, children and counts are all derived from the newly received
            // dashboardData.
            it.drawerItems = DrawerManager.getDrawerObjects(it.dashboardData)
            it.user = it.dashboardData.user
            it.children = it.dashboardData.children
            it.absencesNumber = it.dashboardData.absencesNumber
            // Copies each child so that check-in selection is kept apart from the children list.
            // Children start all selected and check-in children start unselected.
            it.checkInChildren = it.children.map { it.copy() }
            it.children.forEach { it.selected = true }
            it.checkInChildren.forEach { it.selected = false }
            it.unreadMessagesCount = it.dashboardData.unreadMessagesCount
            // Bottom-sheet feeds are computed before the main list because the main list subtracts
            // them.
            it.bottomFeeds = fillBottomSheet(it, it.dashboardData.feeds)
            // The guard avoids indexing an empty children list. Otherwise today's feeds are shown
            // for the child at selectedChildIndex, which carries over from the previous state.
            it.childDailyFeeds = if (it.children.isNotEmpty()) fillDailyFeeds(it.children[it.selectedChildIndex].id,
                    it.dashboardData.feeds) else listOf()
            // The main list is every received feed that is neither in the bottom sheet nor in
            // today's child feeds, so no feed shows in two places.
            it.feeds = it.dashboardData.feeds
                    .minus(it.bottomFeeds)
                    .minus(it.childDailyFeeds)


            // Fill the filter
            /* 1st we check if user confirmed filter data, we check using the preferences values
             * 2nd if preferences values are empty we add all the items
             * 3rd other wise add only the items that where saved
             */

            // Get the values that user confirmed
            val childrenIds = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("dashboard_filter_children", "")
                    ?: ""
            // Each key holds a string; an empty string means the user has not saved a choice for
            // that section.
            val date = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("dashboard_filter_date", "")
                    ?: ""
            val selectableItems = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("dashboard_filter_selectables", "")
                    ?: ""

            // Child filter section
            if (childrenIds.isEmpty()) {
                // With nothing saved, the child filter covers every child marked selected, which
                // after the step above is all of them.
                it.childrenFilterData = ChildFilterData(id = 0,
                        title = getString(R.string.kids_filter_section_title),
                        selectedChildrenIds = it.children
                                .filter { it.selected }
                                .map { it.id }
                                .toMutableList())
            } else {
                // Saved ids are comma-separated, e.g. "3,7" becomes [3, 7]. They are written into
                // the childrenFilterData carried from the previous state, and a non-numeric part
                // makes toInt throw.
                it.childrenFilterData.childrenIds = childrenIds.split(",").map { it.toInt() }.toMutableList()
            }

            // Date filter section
            if (date.isEmpty()) {
                // The default date filter is ALL, with only past dates offered and no durations.
                it.dateFilterData = DateFilterData(id = 0,
                        title = getString(R.string.date_all),
                        date = DateFilterData.DateType.ALL,
                        showPastDate = true,
                        showFutureDate = false,
                        showDurations = false)
            } else {
                // The saved string is compared with each DateType value in turn; a value matching
                // none leaves the previous date unchanged.
                if (date == DateFilterData.DateType.ALL.value) {
                    it.dateFilterData.date = DateFilterData.DateType.ALL
                } else if (date == DateFilterData.DateType.TODAY.value) {
                    it.dateFilterData.date = DateFilterData.DateType.TODAY
                } else if (date == DateFilterData.DateType.LAST_WEEK.value) {
                    it.dateFilterData.date = DateFilterData.DateType.LAST_WEEK
                } else if (date == DateFilterData.DateType.LAST_MONTH.value) {
                    it.dateFilterData.date = DateFilterData.DateType.LAST_MONTH
                } else if (date == DateFilterData.DateType.LAST_YEAR.value) {
                    it.dateFilterData.date = DateFilterData.DateType.LAST_YEAR
                }
            }

            // Selectable filter section
            if (selectableItems.isEmpty()) {
                // With nothing saved, eight feed types are offered, all selected, each keyed by
                // its FeedType ordinal.
                it.selectableFilterData = SelectableFilterData(id = 0,
                        title = getString(R.string.select_filter_section_title),
                        options = mutableListOf(
                                SelectableItem(id = FeedDto.FeedType.ActivityFeed.ordinal,
                                        name = getString(R.string.section_events),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.RequestFeed.ordinal,
                                        name = getString(R.string.section_requests),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.MediaFeed.ordinal,
                                        name = getString(R.string.section_media),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.TextMessageFeed.ordinal,
                                        name = getString(R.string.section_messages),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.TrackingFeed.ordinal,
                                        name = getString(R.string.section_pickups),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.AssessmentFeed.ordinal,
                                        name = getString(R.string.section_assessments),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.NoteFeed.ordinal,
                                        name = getString(R.string.section_notes),
                                        selected = true),
                                SelectableItem(id = FeedDto.FeedType.DailyFormFeed.ordinal,
                                        name = getString(R.string.section_agenda),
                                        selected = true)))
            } else {
                // Only options whose id is among the saved ids end up selected. For example, saved
                // "0,2" selects those two and deselects the rest, and saved ids with no matching
                // option are ignored.
                val ids = selectableItems.split(",").map { it.toInt() }
                it.selectableFilterData.options.forEach { it.selected = false }
                it.selectableFilterData.options
                        .filter { ids.contains(it.id) }
                        .forEach { it.selected = true }
            }

            // The manager is rebuilt from the three restored sections so that the filter screen
            // opens with them.
            it.filterManager = FilterManager(it.childrenFilterData,
                    it.dateFilterData,
                    it.selectableFilterData)

            it.dataResult = LoadState.Loaded(it.dashboardData)
            // A flag of 0 means the tour dialog should be asked. Otherwise the dialog is skipped
            // and the chain moves either to the tour or, if the dashboard wizard should not show,
            // straight to the rate check.
            it.showTourDialogFlag = WizardManager.showWizardsDialog()
            if (it.showTourDialogFlag == 0) it.tourDialogResult = LoadState.Loading()
            else {
                it.tourDialogResult = LoadState.Loaded(Unit)
                if (WizardManager.showDashboardWizard()) it.tourResult = LoadState.Loading()
                else {
                    it.tourResult = LoadState.Loaded(Unit)
                    it.openRateResult = LoadState.Loading()
                }
            }
        }
        is DashboardEvent.OpenRateResult -> state.copy().also {
            // The event's boolean decides the rate dialog: true makes the rate step pending, and
            // false sets it to Idle so nothing is shown.
            it.openRateDialog = event.result
            it.openRateResult = LoadState.Loaded(it.openRateDialog)
            it.rateStateResult = if (it.openRateDialog) LoadState.Loading() else LoadState.Idle()
        }
        DashboardEvent.ClickedRateApp -> state.copy().also {
            it.openRateDialog = false
            // Routes to rating and settles the rate step.
            it.route = Optional.Some(DashboardState.Route.Rate)
            it.rateStateResult = LoadState.Loaded(Unit)
        }
        DashboardEvent.ClickedDontShowRate -> state.copy().also {
            it.openRateDialog = false
            // Tells AppRater to stop checking, closes the dialog and settles the rate step.
            AppRater.SharedRater.noCheck(DaycareApplication.context)
            it.rateStateResult = LoadState.Loaded(Unit)
        }
        DashboardEvent.ClickedRateAppLater -> state.copy().also {
            it.openRateDialog = false
            // Defers rating through AppRater and settles the rate step.
            AppRater.SharedRater.rateAppLater(DaycareApplication.context)
            it.rateStateResult = LoadState.Loaded(Unit)
        }
        // Bottom sheet states: 4 = collapsed, 3 = expanded
        DashboardEvent.ClickedBottomSheet -> state.copy().also {
            // Toggles only between collapsed and expanded; any other sheet state (for example one
            // in motion) is left unchanged.
            if (it.state == 4) it.state = 3
            else if (it.state == 3) it.state = 4
        }
        DashboardEvent.ClickedDimView -> state.copy().also {
            // Tapping the dim view always collapses the sheet.
            it.state = 4
        }
        is DashboardEvent.StatesChanged -> state.copy().also {
            // Mirrors the sheet's offset and state as reported by the UI, so later toggles start
            // from the real state.
            it.slideOffset = event.newStates.slideOffset
            it.state = event.newStates.state
        }
        DashboardEvent.ClickedParent -> state.copy().also {
            // Closes the drawer as the parent screen is opened.
            it.drawerOpened = false
            it.route = Optional.Some(DashboardState.Route.Parent)
        }
        DashboardEvent.ClickedReport -> state.copy().also {
            // Opening the absence report also collapses the sheet and resets its offset.
            it.route = Optional.Some(DashboardState.Route.ReportAbsence)
            it.state = 4
            it.slideOffset = 0.0f
        }
        is DashboardEvent.Navigated -> state.copy().also {
            it.currentFragmentTag = event.fragmentTag
            // Clearing the route after navigation keeps the same destination from being replayed
            // on the next state.
            it.route = Optional.None()
        }
        is DashboardEvent.ClickedPrevious -> state.copy().also {
            // Moves to the previous child only when not already at the first one. It hides the
            // expanded today view and recomputes today's feeds for the new child.
            if (it.selectedChildIndex > 0) {
                it.selectedChildIndex--
                it.selectedChildIndex = it.selectedChildIndex
                it.viewTodayChildField = false
                it.childDailyFeeds = fillDailyFeeds(it.children[it.selectedChildIndex].id,
                        it.dashboardData.feeds)
            }
        }
        is DashboardEvent.ClickedNext -> state.copy().also {
            // Advances to the next child while the index is below the last position of
            // childrenViewModels, then recomputes that child's today feeds.
            if (it.selectedChildIndex < it.childrenViewModels.size - 1) {
                it.selectedChildIndex++
                it.selectedChildIndex = it.selectedChildIndex
                it.viewTodayChildField = false
                it.childDailyFeeds = fillDailyFeeds(it.children[it.selectedChildIndex].id,
                        it.dashboardData.feeds)
            }
        }
        is DashboardEvent.OpenedNotifications -> state.copy().also {
            it.route = Optional.Some(DashboardState.Route.Notifications)
        }
        is DashboardEvent.OpenedMessages -> state.copy().also {
            it.route = Optional.Some(DashboardState.Route.Messages)
        }
        is DashboardEvent.ClickedDrawer -> state.copy().also {
            val position = event.position
            it.drawerOpened = false
            // The position counts only enabled drawer items, matching the shown list. With items
            // [A disabled, B, C], position 0 selects B.
            val drawerItem = it.drawerItems.filter { it.enabled }[position]

            // Item ids map to routes, and ids 4 and 9 both open the calendar. An id with no case
            // leaves route as it was.
            when (drawerItem.id) {
                0 -> it.route = Optional.Some(DashboardState.Route.Dashboard)
                1 -> it.route = Optional.Some(DashboardState.Route.Agenda)
                2 -> it.route = Optional.Some(DashboardState.Route.Requests)
                3 -> it.route = Optional.Some(DashboardState.Route.Media)
                4 -> it.route = Optional.Some(DashboardState.Route.Calendar)
                12 -> it.route = Optional.Some(DashboardState.Route.Sicknesses)
                5 -> it.route = Optional.Some(DashboardState.Route.Invoices)
                6 -> it.route = Optional.Some(DashboardState.Route.Schedule)
                7 -> it.route = Optional.Some(DashboardState.Route.FoodMenu)
                8 -> it.route = Optional.Some(DashboardState.Route.Assessments)
                9 -> it.route = Optional.Some(DashboardState.Route.Calendar)
                10 -> it.route = Optional.Some(DashboardState.Route.Notes)
                11 -> it.route = Optional.Some(DashboardState.Route.Settings)

            }
        }
        is DashboardEvent.DrawerStateChanged -> state.copy().also {
            it.drawerOpened = event.isOpened
        }
        is DashboardEvent.ClickedFeed -> state.copy().also {
            val position = event.position
            // The position is resolved against the same filter chain the list shows, so filter
            // settings must not change between display and click.
            val feed = getFilteredFeeds(it)[position]
            it.route = routeItem(feed)
        }
        is DashboardEvent.ClickedDailyFeed -> state.copy().also {
            val position = event.position
            // The position indexes today's feeds for the selected child.
            val feed = it.childDailyFeeds[position]
            it.route = routeItem(feed)
        }
        is DashboardEvent.ClickedBottomSheetItem -> state.copy().also {
            val position = event.position
            val feed = it.bottomFeeds[position]
            // Picking a sheet item collapses the sheet before routing.
            it.state = 4
            it.slideOffset = 0.0f
            it.fastLog("Event: ${feed}")
            it.route = routeItem(feed)
        }
        is DashboardEvent.ClickedViewMore -> state.copy().also {
            // Expands or collapses the today view for the selected child.
            it.viewTodayChildField = !it.viewTodayChildField
        }
        DashboardEvent.ClickedSaveCheckOut -> state.copy().also {
            // Saving or cancelling either dialog closes it and clears every check-in child
            // selection and duration option, so the next dialog opens empty.
            it.openCheckOutDialog = false
            it.checkInChildren.forEach {
                it.selected = false
            }
            it.durationTimeDialog.options.forEach { it.selected = false }
        }
        DashboardEvent.ClickedSaveCheckIn -> state.copy().also {
            it.openCheckInDialog = false
            it.checkInChildren.forEach {
                it.selected = false
            }
            it.durationTimeDialog.options.forEach {
                it.selected = false
            }
        }
        DashboardEvent.ClickedCancelChecOut -> state.copy().also {
            it.openCheckOutDialog = false
            it.checkInChildren.forEach {
                it.selected = false
            }
            it.durationTimeDialog.options.forEach { it.selected = false }
        }
        DashboardEvent.ClickedCancelCheckIn -> state.copy().also {
            it.openCheckInDialog = false
            it.checkInChildren.forEach {
                it.selected = false
            }
            it.durationTimeDialog.options.forEach {
                it.selected = false
            }

        }
        DashboardEvent.ClickedCheckOut -> state.copy().also {
            // Opening the check-out dialog only sets its flag; the selections were cleared when
            // the last dialog closed.
            it.openCheckOutDialog = true
        }
        DashboardEvent.ClickedCheckIn -> state.copy().also {
            it.openCheckInDialog = true
        }
        is DashboardEvent.ClickedChild -> {
            // Flips the selection of the child at the given position; an out-of-range position
            // throws.
            state.copy().also { dashboardState ->
                dashboardState.children[event.position].selected = !dashboardState.children[event.position].selected
            }
        }
        }
    }


    /**
     * Builds the main list as shown. Feeds are kept for a filtered child, in the chosen date range
     * and not dated today. They must also be of an allowed type and have no pending action.
     */
    private fun getFilteredFeeds(state: DashboardState): List<FeedDto> = state.let { dashboardState ->
        val children = dashboardState.childrenFilterData.childrenIds
        val dateFilter = dashboardState.dateFilterData.date

        val allowedFeeds = dashboardState.selectableFilterData.options.filter { it.selected }
        return dashboardState.feeds
                .filter {
                    // A feed passes when it shares at least one child id with the filter, so an
                    // empty child filter removes every feed.
                    children.any { childId ->
                        it.childIds.contains(childId)
                    }
                }
                .filter { DateUtilities.compareDatesByDateType(it.date, dateFilter) }
                .filterNot { DateUtilities.compareDatesByMonthYearDay(it.date, DateUtilities.today(), false) }
                .filter {
                    // When the only selected option has id 1, every type passes; otherwise a
                    // feed's type ordinal must match a selected option id.
                    if (allowedFeeds.size == 1 && allowedFeeds[0].id == 1) {
                        return@filter true
                    }
                    allowedFeeds.map { it.id }.contains(it.type.ordinal)
                }
                .filter {
                    // Keeps only settled items: events that are not pending, completed requests
                    // and messages read by everyone. These are the opposite of the fillBottomSheet
                    // criteria.
                    val item = it.item
                    when (item) {
                        is FeedDto.Item.EventFeed -> item.eventDto.status != getString(R.string.pending)
                        is FeedDto.Item.RequestFeed -> item.requestDto.isCompleted
                        is FeedDto.Item.TextMessageFeed -> item.messageDto.readCount == item.messageDto.totalCount
                        else -> true
                    }
                }
    }

    /**
     * Collects items still awaiting action for the bottom sheet: pending events, incomplete
     * requests and messages not read by all. It also adds synthetic announcements for account
     * gaps.
     */
    private fun fillBottomSheet(state: DashboardState, feeds: List<FeedDto>): List<FeedDto> = state.let { dashboardState ->
        val bottomFeeds = feeds
                .filter {
                    val item = it.item
                    when (item) {
                        is FeedDto.Item.EventFeed -> item.eventDto.status == getString(R.string.pending)
                        is FeedDto.Item.RequestFeed -> !item.requestDto.isCompleted
                        is FeedDto.Item.TextMessageFeed -> item.messageDto.readCount != item.messageDto.totalCount
                        else -> false
                    }
                }
        val bottomList = arrayListOf<FeedDto>()
        bottomList.addAll(bottomFeeds)

        // Adds an announcement with id -1, dated today, when the user's email is unverified.
        if (!dashboardState.user.isEmailVerified) bottomList.add(FeedDto(listOf(),
                type = FeedDto.FeedType.AnnouncementFeed,
                item = FeedDto.Item.AnnouncementFeed(-1,
                        getString(R.string.email_not_verified)),
                date = DateUtilities.today()))
        // all() is true for an empty children list, so having no children counts as all images
        // set.
        val childImages = dashboardState.children.all { it.link.isNotEmpty() }

        // Adds an announcement with id -2 when any child or the user lacks an image link;
        // routeItem sends id -2 to the parent screen.
        if (!childImages || dashboardState.user.link.isEmpty()) bottomList.add(FeedDto(listOf(),
                type = FeedDto.FeedType.AnnouncementFeed,
                item = FeedDto.Item.AnnouncementFeed(-2,
                        getString(R.string.images_not_set)),
                date = DateUtilities.today()))
        bottomList
    }

    /**
     * Returns one child's feeds dated today, excluding pending events and incomplete requests. A
     * message counts once anyone has read it (readCount > 0), unlike the stricter rule in the main
     * list.
     */
    private fun fillDailyFeeds(childId: Int,
                               feeds: List<FeedDto>) = feeds.toMutableList()
            .filter {
                it.childIds.contains(childId)
                        && DateUtilities.compareDatesByMonthYearDay(it.date, DateUtilities.today(), false)
            }
            .filter {
                val item = it.item
                when (item) {
                    is FeedDto.Item.EventFeed -> item.eventDto.status != getString(R.string.pending)
                    is FeedDto.Item.RequestFeed -> item.requestDto.isCompleted
                    is FeedDto.Item.TextMessageFeed -> item.messageDto.readCount > 0
                    else -> true
                }
            }


    /**
     * Chooses a destination from the feed's item type; item types with no case give
     * Optional.None(), so no navigation happens.
     */
    private fun routeItem(item: FeedDto): Optional<DashboardState.Route> = when (val myItem = item.item) {
        is FeedDto.Item.EventFeed -> Optional.Some(DashboardState.Route.EventDetails(myItem.eventDto.activityId))
        is FeedDto.Item.AssessmentFeed -> Optional.Some(DashboardState.Route.Assessments)
        is FeedDto.Item.NoteFeed -> Optional.Some(DashboardState.Route.Notes)
        is FeedDto.Item.RequestFeed -> Optional.Some(DashboardState.Route.Requests)
        is FeedDto.Item.SicknessFeed -> Optional.Some(DashboardState.Route.Sicknesses)
        is FeedDto.Item.MediaFeed -> {
            // A media feed opens a video file stored under its title when one is found, otherwise
            // it opens the album media details.
            val file = StorageUtilities.getVideoFile(myItem.mediaDto.title)
            if (file != null) {
                Optional.Some(DashboardState.Route.OpenItem(file.absolutePath))
            } else {
                Optional.Some(DashboardState.Route.MediaDetails(myItem.mediaDto.albumMediaId))
            }
        }
        is FeedDto.Item.TextMessageFeed -> Optional.Some(DashboardState.Route.MessageDetails(myItem.messageDto.textMessageId))
        is FeedDto.Item.DailyFormFeed -> Optional.Some(DashboardState.Route.AgendaDetails(myItem.agendaDto.dailyFormAttributeChildId))
        is FeedDto.Item.AnnouncementFeed -> {
            // Announcement id -2 (missing images) opens the parent screen; any other announcement
            // id, including -1, opens an external app link.
            if (myItem.id == -2) Optional.Some(DashboardState.Route.Parent)
            else Optional.Some(DashboardState.Route.AppLink("https://www.google.com"))
        }
        else -> Optional.None()
    }

}
