/*
 * Events that the requests screen's reducer handles. Each subclass carries what one user action or
 * data arrival needs, such as a selected tab, filter entries, a fragment tag or a list row
 * position. The cases that carry no data are singletons.
 */
package com.zenvatra.daycarechannelparent.Requests.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.google.android.material.tabs.TabLayout

sealed class RequestsEvent {
    data class TabChanged(val tab: TabLayout.Tab) : RequestsEvent()
    data class GotFilterData(val filterData: List<FilterData>) : RequestsEvent()
    data class Navigated(val fragmentTag: String) : RequestsEvent()
    data class PopulatedData(val requestData: RequestState.RequestData) : RequestsEvent() {
        /**
         * The reducer logs every event, so this prints only the request count rather than the
         * whole request list.
         */
        override fun toString(): String {
            return "PopulatedData requests size: ${this.requestData.requests.size}"
        }
    }
    /**
     * position is the row of the shown list, RequestState.requestsViewModels.
     */
    data class ClickedRemindRequest(val position: Int) : RequestsEvent()
    data class ClickedDeliverRequest(val position: Int) : RequestsEvent()
    data class FilledFilter(val filterManager: FilterManager) : RequestsEvent()
    object ClickedFilter : RequestsEvent()
    object EditSettingsReminder : RequestsEvent()
    object DoneReminder : RequestsEvent()
    object CanceledDeliver : RequestsEvent()
    object ConfirmedDeliver : RequestsEvent()
}
