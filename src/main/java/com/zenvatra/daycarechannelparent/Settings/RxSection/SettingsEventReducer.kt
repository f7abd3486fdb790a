/*
 * Turns each SettingsEvent into a new SettingsState: every branch starts from state.copy() and
 * changes a few fields inside apply, and the when expression returns that copy. Click branches
 * mostly set route to a Some value, which stays set until a Navigated event resets it to None, so
 * each navigation request is held until it is handled. Dialog and picker branches flip boolean
 * flags that the functions in SettingsStateQueries turn into Some or None. PopulatedData fills
 * allRegulations and allDurations, so the branches that index those lists rely on it having been
 * reduced first.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Manager.WizardManager
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

object SettingsEventReducer {
    fun reduce(state: SettingsState, event: SettingsEvent): SettingsState {
        // Logs every incoming event at the assert level before any branch runs, including events
        // that change only a flag.
        Log.wtf("Event", "New Event: $event")
        return when (event) {
            is SettingsEvent.ClickedItem -> {
                // Toggles the tapped regulation's expanded flag. event.position indexes the
                // regulations in orderOfAppearance, as the list shows them; allRegulations is
                // filled only on PopulatedData.
                state.copy().apply {
                    // sortedBy returns a new list holding the same regulation objects, so flipping
                    // isExpanded on an element changes the object in allRegulations too. Example:
                    // orders 3, 1, 2 with position 0 select the regulation whose order is 1; a
                    // position past the end throws.
                    val sortedRegulations = allRegulations.sortedBy { it.orderOfAppearance }
                    (sortedRegulations[event.position]).isExpanded = !sortedRegulations[event.position].isExpanded
                }
            }
            is SettingsEvent.ClickedReminders -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Reminders)
                }
            }
            is SettingsEvent.ClickedRegulations -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Regulations)
                }
            }
            is SettingsEvent.ClickedHelpFeedback -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Help)
                }
            }
            is SettingsEvent.ClickedAbout -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.About)
                }
            }
            is SettingsEvent.ClickedDeactivate -> {
                state.copy().apply {
                    openDeactivateDialog = true
                }
            }
            is SettingsEvent.ClickedCancelDeactivate -> {
                state.copy().apply {
                    openDeactivateDialog = false
                }
            }
            is SettingsEvent.ClickedResetDeactivate -> {
                state.copy().apply {
                    openDeactivateDialog = false
                    // Closing the dialog and routing to Reset happen in one reduction, so the
                    // dialog flag is already false when the Reset route appears.
                    route = Optional.Some(SettingsState.Route.Reset)
                }
            }
            is SettingsEvent.ClickedEventReminder -> {
                state.copy().apply {
                    selectedEventReminderTimePicker = true
                }
            }
            is SettingsEvent.ClickedEventTimeSet -> {
                state.copy().apply {
                    // Stores the picked time and clears the picker flag, so
                    // loadEventsTimePickerDialog returns None afterwards; the cancel branch clears
                    // the flag but keeps the earlier time.
                    eventsRemindTime = event.string
                    selectedEventReminderTimePicker = false
                }
            }
            is SettingsEvent.ClickedRequestReminder -> {
                state.copy().apply {
                    selectedRequestReminderTimePicker = true
                }
            }
            is SettingsEvent.ClickedRequestTimeSet -> {
                state.copy().apply {
                    requestsRemindTime = event.string
                    selectedRequestReminderTimePicker = false
                }
            }
            is SettingsEvent.ClickedCancelEventTimeSet -> {
                state.copy().apply {
                    selectedEventReminderTimePicker = false
                }
            }
            is SettingsEvent.ClickedCancelRequestTimeSet -> {
                state.copy().apply {
                    selectedRequestReminderTimePicker = false
                }
            }
            is SettingsEvent.EventsItemSelected -> {
                state.copy().apply {
                    // Stores both the duration at event.position and the position itself;
                    // allDurations is assigned only in PopulatedData, so the index must refer to
                    // that list.
                    selectedEventDuration = allDurations[event.position]
                    durationEventPosition = event.position
                }

            }
            is SettingsEvent.RequestsItemSelected -> {
                state.copy().apply {
                    selectedRequestDuration = allDurations[event.position]
                    durationRequestPosition = event.position
                }
            }
            is SettingsEvent.EventsSwitchedChecked -> {
                state.copy().apply {
                    eventsSwitchSelected = event.boolean
                }
            }
            is SettingsEvent.RequestsSwitchedChecked -> {
                state.copy().apply {
                    requestsSwitchSelected = event.boolean
                }
            }
            is SettingsEvent.InvoicesSwitchedChecked -> {
                state.copy().apply {
                    invoicesSwitchSelected = event.boolean
                }
            }
            is SettingsEvent.TabChanged -> {
                state.copy().apply {
                    regulationsTabPosition = event.tab.position
                }
            }
            is SettingsEvent.ClickedWebsite -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Website)
                }
            }
            is SettingsEvent.ClickedFacebook -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Facebook)
                }
            }
            is SettingsEvent.ClickedTwitter -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Twitter)
                }
            }
            is SettingsEvent.ClickedLinkedIn -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.LinkedIn)
                }
            }
            is SettingsEvent.ClickedInsta -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Insta)
                }
            }
            is SettingsEvent.ClickedYoutube -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Youtube)
                }
            }
            is SettingsEvent.ClickedSupport -> {
                state.copy().apply {
                    route = Optional.Some(SettingsState.Route.Support)
                }
            }
            is SettingsEvent.Navigated -> {
                state.copy().apply {
                    currentFragmentTag = event.fragmentTag
                    // Clearing route ends the pending navigation request set by a click branch, so
                    // the state no longer carries it; the fragment tag records where navigation
                    // landed.
                    route = Optional.None()
                }
            }
            is SettingsEvent.PopulatedData -> {
                state.copy().apply {
                    settingsData = event.settingsData
                    // Inside apply, settingsData is the copy's field assigned just above, so both
                    // lists come from the new data; swapping these lines would read the previous
                    // settingsData.
                    allRegulations = settingsData.allRegulations
                    allDurations = settingsData.allDurations
                    // Moving dataResult from Loading to Loaded makes populateData return None,
                    // which ends the load request.
                    dataResult = LoadState.Loaded(settingsData)
                }
            }
            is SettingsEvent.ClickedTakeTour -> {
                state.copy().apply {
                    // takeTour runs as a side effect each time this event is reduced, before the
                    // state routes to Exit.
                    WizardManager.takeTour()
                    route = Optional.Some(SettingsState.Route.Exit)
                }
            }
        }
    }

}
