/*
 * Exposes SettingsState as Optional values: each function returns Some while its flag or load
 * state is active and None otherwise, carrying the value a dialog needs, such as the stored
 * reminder time or the error model.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoadState

import org.notests.rxfeedback.Optional

fun SettingsState.loadEventsTimePickerDialog(): Optional<String?> =
    if (selectedEventReminderTimePicker) {
        Optional.Some(eventsRemindTime)
    } else {
        Optional.None()
    }

fun SettingsState.loadRequestTimePickerDialog(): Optional<String?> =
    if (selectedRequestReminderTimePicker) {
        Optional.Some(requestsRemindTime)
    } else {
        Optional.None()
    }

fun SettingsState.loadDeactivateDialog(): Optional<Unit?> =
    if (openDeactivateDialog) {
        Optional.Some(Unit)
    } else {
        Optional.None()
    }

/**
 * Returns Some only while dataResult is Loading; the reducer's PopulatedData branch sets Loaded,
 * which turns this back to None.
 */
fun SettingsState.populateData(): Optional<Unit?> =
    if (dataResult is LoadState.Loading) {
        Optional.Some(Unit)
    } else {
        Optional.None()
    }

fun SettingsState.loadErrorDialog(): Optional<ErrorModel?> =
    if (openErrorDialog) {
        Optional.Some(errorModel)
    } else {
        Optional.None()
    }
