/*
 * Defines the closed set of dashboard events. Actions with no payload are singleton objects.
 * Events that carry a position, a flag, a fragment tag, filter entries or loaded data are data
 * classes. Because the class is sealed, its subtypes all appear here, so the compiler can check a
 * when over these events for exhaustiveness.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData

sealed class DashboardEvent {
    /**
     * Data-class events compare by value, so ClickedBottomSheetItem(3) equals any other
     * ClickedBottomSheetItem(3).
     */
    data class ClickedBottomSheetItem(val position: Int) : DashboardEvent()
    data class ClickedDrawer(val position: Int) : DashboardEvent()
    data class ClickedFeed(val position: Int) : DashboardEvent()
    data class ClickedDailyFeed(val position: Int) : DashboardEvent()
    /**
     * Object events are single shared instances, so they can be matched by identity or with is.
     */
    object ClickedNext : DashboardEvent()
    object ClickedPrevious : DashboardEvent()
    object ClickedViewMore : DashboardEvent()
    object OpenedNotifications : DashboardEvent()
    object OpenedMessages : DashboardEvent()
    object ClickedCheckIn : DashboardEvent()
    object ClickedCheckOut : DashboardEvent()
    object ClickedCancelCheckIn : DashboardEvent()
    object ClickedCancelChecOut : DashboardEvent()
    object ClickedSaveCheckIn: DashboardEvent()
    object ClickedSaveCheckOut: DashboardEvent()
    data class ClickedChild(val position: Int) : DashboardEvent()
    object ClickedBottomSheet : DashboardEvent()
    object ClickedDimView : DashboardEvent()
    object ClickedParent : DashboardEvent()
    object ClickedReport : DashboardEvent()
    object ReachedListBottom : DashboardEvent()
    object RetrieveMoreData : DashboardEvent()
    data class StatesChanged(val newStates: DashboardState.BottomSheetData) : DashboardEvent()
    object ClickedFilter : DashboardEvent()
    data class PopulatedData(val dashboardData: DashboardState.DashboardData) : DashboardEvent() {
        /**
         * Replaces the generated toString, which would print every field. For a list of twelve
         * feeds it returns "PopulatedData feeds size: 12".
         */
        override fun toString(): String {
            return "PopulatedData feeds size: ${dashboardData.feeds.size}"
        }
    }
    object FilledFilter : DashboardEvent()
    data class GotFilterData(val filterData : List<FilterData>): DashboardEvent()
    data class Navigated(val fragmentTag: String) : DashboardEvent()
    data class DrawerStateChanged(val isOpened: Boolean): DashboardEvent()
    data class OpenRateResult(val result: Boolean): DashboardEvent()
    object ClickedRateApp: DashboardEvent()
    object ClickedRateAppLater: DashboardEvent()
    object ClickedDontShowRate: DashboardEvent()
    object ClickedShowTour : DashboardEvent()
    object ClickedDontShowTour : DashboardEvent()
    object DoneTour : DashboardEvent()
}
