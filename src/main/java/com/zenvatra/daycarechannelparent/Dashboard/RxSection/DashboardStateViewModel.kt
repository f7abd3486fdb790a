/*
 * These getters derive what the dashboard shows from a DashboardState: View.VISIBLE or View.GONE
 * values, display strings, button enablement and view models mapped from DTOs. None of them caches
 * anything. Each read recomputes from the state, so feedsViewModels is filtered again every time
 * either visibility getter that depends on it is read. dueTodayText is the only getter that writes
 * to the state.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Manager.DrawerManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.DrawerViewModel
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString

val DashboardState.isDrawerOpened: Boolean get() = drawerOpened

/**
 * Only drawer entries whose enabled compares equal to true are kept, in the order DrawerManager
 * returns them.
 */
val DashboardState.drawerViewModels: List<DrawerViewModel>
    get() = DrawerManager.getDrawerObjects(dashboardData).filter { it.enabled == true }
        .map { drawerObject -> drawerObject.toDrawerObjectViewModel() }

val DashboardState.setFragmentTitle: String get() = currentFragmentTag

val DashboardState.childrenViewModels: List<ChildViewModel>
    get() = if (children.isNullOrEmpty()) emptyList() else children.map { child -> child.toChildViewModel() }


val DashboardState.childFeedsDailyViewModels: List<FeedViewModel>
    get() = childDailyFeeds.map { feed -> feed.toFeedViewModel() }

val DashboardState.bottomSheetViewModels: List<FeedViewModel>
    get() = bottomFeeds.map { feed -> feed.toFeedViewModel() }


/**
 * A feed must pass these checks in order. It must share at least one child id with
 * childrenFilterData, match dateFilterData by date type, not be dated today, match the selected
 * type options, and be finished: a completed request, an event whose status is not the pending
 * string, or a message read by all recipients. Other item kinds pass the last check. Only then is
 * the list cut to numberOfVisibleFeeds. For example, selected ids 2 and 5 keep type ordinals 2 and
 * 5, and selected ids 1 and 2 keep only ordinals 1 and 2. With nothing selected, no feed passes.
 */
val DashboardState.feedsViewModels: List<FeedViewModel>
    get() = if (feeds.isNullOrEmpty()) emptyList() else feeds
        .filter { feed ->
            childrenFilterData.let { it.childrenIds.any { id -> feed.childIds.contains(id) } }
                    && dateFilterData.let { DateUtilities.compareDatesByDateType(feed.date, it.date) }
                    && !DateUtilities.compareDatesByMonthYearDay(feed.date, DateUtilities.today(), false)
                    && selectableFilterData.options
                .filter { it.selected }
                .let { listSelected ->
                    // a single selected option with id 1 lets every feed type through
                    if (listSelected.size == 1 && listSelected[0].id == 1)
                        true
                    else
                        listSelected.map { it.id }.contains(feed.type.ordinal)
                }
        }
        .filter { feed ->
            when (val item = feed.item) {
                is FeedDto.Item.RequestFeed -> item.requestDto.isCompleted
                is FeedDto.Item.EventFeed -> item.eventDto.status != getString(R.string.pending)
                is FeedDto.Item.TextMessageFeed -> item.messageDto.readCount == item.messageDto.totalCount
                else -> true
            }
        }
        .take(numberOfVisibleFeeds)
        .map { feed -> feed.toFeedViewModel() }


val DashboardState.filterActivated: Boolean get() = isFilterActivated

/**
 * The loader shows under the same condition that makes retreiveMoredata emit Some.
 */
val DashboardState.loaderVisibility: Int
    get() = if (retrieveResult is LoadState.Loading) View.VISIBLE else View.GONE

/**
 * This is the exact complement of recyclerViewVisibility, so exactly one of the placeholder and
 * the list is visible.
 */
val DashboardState.noDataPlaceHolderVisibility: Int
    get() = if (feedsViewModels.isNullOrEmpty()) View.VISIBLE else View.GONE

val DashboardState.recyclerViewVisibility: Int
    get() = if (feedsViewModels.isEmpty()) View.GONE else View.VISIBLE

/**
 * The text stays empty until dataResult is Loaded, and fromFilterPage chooses the filter-specific
 * wording.
 */
val DashboardState.noDataPlaceHolderText: String
    get() = if (dataResult is LoadState.Loaded) {
        if (fromFilterPage) {
            getString(R.string.no_feeds_filter)
        } else {
            getString(R.string.no_feeds_found)
        }
    } else {
        ""
    }

val DashboardState.getDrawerVisibility: Boolean get() = hideDrawerIcon

val DashboardState.bottomSheetState: Int get() = state

val DashboardState.cardViewScheduleVisibility: Int
    get() = if (children.isEmpty()) View.GONE else View.VISIBLE

/**
 * This getter writes tasksDueToday from the bottom sheet count before building the text.
 */
val DashboardState.dueTodayText: String
    get() {
        tasksDueToday = bottomSheetViewModels.size
        return "$tasksDueToday ${getString(R.string.due_today)}"
    }

val DashboardState.overDueText: String
    get() = "$tasksOverDue ${getString(R.string.overdue)}"


val DashboardState.tasksCounter: Int get() = bottomSheetViewModels.size


val DashboardState.viewButtonVisibility: Int
    get() = if (childFeedsDailyViewModels.isEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }

val DashboardState.viewButtonText: String
    get() {
        return if (viewTodayChildField) {
            getString(R.string.view_less)
        } else {
            getString(R.string.view_more)
        }
    }

val DashboardState.todayFeedsVisibility: Int
    get() = if (viewTodayChildField) View.VISIBLE else View.GONE


/**
 * Any fragment tag other than tag_dashboard shows the back button.
 */
val DashboardState.isBackButtonVisible: Boolean get() = currentFragmentTag != "tag_dashboard"

val DashboardState.sliderOffset: Float get() = slideOffset

val DashboardState.unReadMessagesPresent: Boolean get() = unreadMessagesCount > 0

val DashboardState.isPreviousEnabled: Boolean
    get() = selectedChildIndex > 0

/**
 * For example, three children with selectedChildIndex 2 give 3 < 3, so next is disabled; index 0
 * disables previous.
 */
val DashboardState.isNextButtonEnabled: Boolean
    get() = selectedChildIndex + 1 < childrenViewModels.size

/**
 * When children exist, selectedChildIndex must be within their bounds or the list access throws;
 * when there are none, a default ChildDto is returned.
 */
val DashboardState.getChild: ChildDto
    get() = if (children.isNotEmpty()) {
        children[selectedChildIndex]
    } else {
        ChildDto()
    }

val DashboardState.messagesVisibility: Int
    get() = if (dashboardData.messagesEnabled) View.VISIBLE else View.GONE

val DashboardState.parentData: UserDto get() = user

val DashboardState.areChildrenNextPreviousButtonsVisible: Boolean
    get() {
        return childrenViewModels.size > 1
    }

val DashboardState.absencesCounter: Int get() = absencesNumber

val DashboardState.checkInVisibility: Int get() = if(showCheckIn) View.VISIBLE else View.GONE

val DashboardState.checkOutVisibility: Int get() = if(showCheckOut) View.VISIBLE else View.GONE

// state 4 is the collapsed bottom sheet
val DashboardState.dimViewVisibility: Int
    get() = if((state == 4) && (slideOffset == 0f)) View.GONE else View.VISIBLE
