/*
 * Checks the dashboard's state logic by passing events to DashboardEventReducer.reduce and reading
 * derived values such as feedsViewModels, numberOfVisibleFeeds, tasksCounter, absencesCounter and
 * route. Two helpers build the input: feeds makes dated feed items for child 1, and state puts
 * them in a DashboardState whose child filter already holds that child. Each test feeds the state
 * returned by one reduce call into the next, so events are applied in the order the screen would
 * send them. One test also writes the shared preferences that are read again when data is
 * populated.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEventReducer
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.absencesCounter
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.feedsViewModels
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.tasksCounter
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The rules the dashboard's jobs rest on (paging, counters, drawer, filter), through its reducer and state queries. */
class DashboardTest : AppTest() {

    /**
     * Builds n feeds for child 1. Item i is dated i + 2 days before now, so the list runs from
     * newest to oldest; for example, item 0 is two days old and item 44 is 46 days old. The type
     * function picks each item's feed type from its index and defaults to ActivityFeed.
     */
    private fun feeds(n: Int, type: (Int) -> FeedDto.FeedType = { FeedDto.FeedType.ActivityFeed }) = (0 until n).map {
        FeedDto(listOf(1), type(it), FeedDto.Item.AnnouncementFeed(it, "item $it"), Date(System.currentTimeMillis() - (it + 2) * 86_400_000L))
    }

    /**
     * The child filter holds child 1, the same child the feeds helper uses, so no feed is filtered
     * out by child.
     */
    private fun state(feeds: List<FeedDto>) = DashboardState().also {
        it.feeds = feeds
        it.childrenFilterData.childrenIds = mutableListOf(1)
    }

    /**
     * A fresh state with 45 feeds shows 20. Each round sends the pair of events the list sends at
     * its bottom: ReachedListBottom must first put retrieveResult into Loading, and then
     * RetrieveMoreData widens the window.
     */
    @Test
    fun reachingTheBottomShowsTwentyMore() {
        var state = state(feeds(45))
        assertEquals(20, state.feedsViewModels.size)
        repeat(3) {
            state = DashboardEventReducer.reduce(state, DashboardEvent.ReachedListBottom)
            assertTrue(state.retrieveResult is LoadState.Loading)
            state = DashboardEventReducer.reduce(state, DashboardEvent.RetrieveMoreData)
        }
        // After three rounds the window is 60 but only 45 feeds exist. The view models stop at the
        // number of feeds, while numberOfVisibleFeeds is not clamped to that number.
        assertEquals(45, state.feedsViewModels.size)
        assertEquals(60, state.numberOfVisibleFeeds)
    }

    @Test
    fun theFilterNarrowsTheFeedAndIsKeptInPreferences() {
        // Even indexes are ActivityFeed and odd indexes are MediaFeed, so three of the six feeds
        // are activity feeds.
        val mixed = feeds(6) { if (it % 2 == 0) FeedDto.FeedType.ActivityFeed else FeedDto.FeedType.MediaFeed }
        // Option ids are feed type ordinals. Only the ActivityFeed option is selected, so the
        // filter counts as active and keeps the three activity feeds.
        val types = SelectableFilterData(FilterManager.FilterId.Selectable.ordinal, "", mutableListOf(
                SelectableItem(FeedDto.FeedType.ActivityFeed.ordinal, "events", true),
                SelectableItem(FeedDto.FeedType.MediaFeed.ordinal, "media", false)))
        val filtered = DashboardEventReducer.reduce(state(mixed), DashboardEvent.GotFilterData(listOf(types)))
        assertTrue(filtered.isFilterActivated)
        assertEquals(3, filtered.feedsViewModels.size)
        // what the Filter screen saved is applied again when the data comes in
        prefs.edit().putString("dashboard_filter_children", "1").putString("dashboard_filter_selectables", "0").commit()
        // The state is fresh, with no child filter set. The narrowing to three feeds can only come
        // from the stored preferences being applied when PopulatedData arrives.
        val restarted = DashboardEventReducer.reduce(DashboardState(), DashboardEvent.PopulatedData(DashboardState.DashboardData(feeds = mixed)))
        assertEquals(3, restarted.feedsViewModels.size)
    }

    @Test
    fun countersAndDrawerFollowTheData() {
        // absencesCounter is expected to follow absencesNumber directly: 2 in, 2 out.
        val data = DashboardState.DashboardData(absencesNumber = 2)
        var state = DashboardEventReducer.reduce(DashboardState(), DashboardEvent.PopulatedData(data))
        // an unverified email and missing photos are the two announcements of the tasks sheet
        assertEquals(2, state.tasksCounter)
        assertEquals(2, state.absencesCounter)
        // Drawer position 0 routes to the dashboard itself.
        state = DashboardEventReducer.reduce(state, DashboardEvent.ClickedDrawer(0))
        assertEquals(Optional.Some(DashboardState.Route.Dashboard), state.route)
        // The index is the number of enabled drawer items minus one, which is the last enabled
        // position. That position is expected to route to Settings.
        val last = state.drawerItems.count { it.enabled } - 1
        state = DashboardEventReducer.reduce(state, DashboardEvent.ClickedDrawer(last))
        assertEquals(Optional.Some(DashboardState.Route.Settings), state.route)
    }
}
