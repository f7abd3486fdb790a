/*
 * Defines the closed set of events the settings screen can emit. Because they all share one sealed
 * class, a `when` over them can be exhaustive without an `else` branch. Events that carry a value
 * are data classes, so they compare by that value. Events with no value are singleton objects.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

import com.google.android.material.tabs.TabLayout

sealed class SettingsEvent {
    data class PopulatedData(val settingsData: SettingsState.SettingsData) : SettingsEvent() {
        /**
         * Overrides the generated `toString` to print only the regulation count instead of the
         * whole settings object; with three regulations it prints "PopulatedData settings size:
         * 3".
         */
        override fun toString(): String {
            return "PopulatedData settings size: ${settingsData.allRegulations.size}"
        }
    }

    data class Navigated(val fragmentTag: String) : SettingsEvent()
    data class TabChanged(val tab: TabLayout.Tab) : SettingsEvent()
    data class ClickedItem(val position: Int) : SettingsEvent()
    data class EventsItemSelected(val position: Int) : SettingsEvent()
    data class RequestsItemSelected(val position: Int) : SettingsEvent()
    data class EventsSwitchedChecked(val boolean: Boolean) : SettingsEvent()
    data class RequestsSwitchedChecked(val boolean: Boolean) : SettingsEvent()
    data class InvoicesSwitchedChecked(val boolean: Boolean) : SettingsEvent()
    data class ClickedEventTimeSet(val string: String) : SettingsEvent()
    data class ClickedRequestTimeSet(val string: String) : SettingsEvent()

    /**
     * Each object has exactly one instance, so these events compare by identity and add no state.
     */
    object ClickedReminders : SettingsEvent()
    object ClickedRegulations : SettingsEvent()
    object ClickedHelpFeedback : SettingsEvent()
    object ClickedTakeTour : SettingsEvent()
    object ClickedAbout : SettingsEvent()
    object ClickedDeactivate : SettingsEvent()
    object ClickedCancelDeactivate : SettingsEvent()
    object ClickedResetDeactivate : SettingsEvent()
    object ClickedEventReminder : SettingsEvent()
    object ClickedCancelEventTimeSet : SettingsEvent()
    object ClickedRequestReminder : SettingsEvent()
    object ClickedCancelRequestTimeSet : SettingsEvent()
    object ClickedWebsite : SettingsEvent()
    object ClickedFacebook : SettingsEvent()
    object ClickedTwitter : SettingsEvent()
    object ClickedLinkedIn : SettingsEvent()
    object ClickedYoutube : SettingsEvent()
    object ClickedInsta : SettingsEvent()
    object ClickedSupport : SettingsEvent()
}
