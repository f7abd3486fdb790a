/*
 * Holds the whole state of the settings screen in one mutable data class. It carries the loaded
 * regulation and duration lists, the load results for fetching and syncing, reminder times and
 * duration picks, notification switches, dialog flags and error details. It also carries an
 * optional navigation route.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.DurationDto
import com.zenvatra.daycarechannelparent.Models.RegulationDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import org.notests.rxfeedback.Optional

/**
 * When deviceActive is not passed, its value is read from the default shared preferences each time
 * a state is built, and it is true if the key is absent. Both load results start as Loading, and
 * route starts as None.
 */
data class SettingsState(
    var settingsData: SettingsData = SettingsData(),
    var dataResult: LoadState<SettingsData> = LoadState.Loading(),
    var allRegulations: List<RegulationDto> = emptyList(),
    var allDurations: List<DurationDto> = emptyList(),
    var deviceActive: Boolean = PreferenceHelper.defaultPrefs(DaycareApplication.context).getBoolean("com.zenvatra.daycarechannelparent.services.device_active", true),
    var fromSyncResult: LoadState<Boolean> = LoadState.Loading(),
    var hideDrawerIcon:Boolean = true,
    var aboutUs:String ="http://www.google.com",
    var versionName:String = "18.1.0",
    var eventsRemindTime:String = "7:00 AM",
    var requestsRemindTime:String = "7:00 AM",
    var regulationsTabPosition:Int = 0,
    //Reminder section
    var durationEventPosition:Int = 0,
    var selectedEventDuration: DurationDto? = null,
    var durationRequestPosition:Int = 0,
    var selectedRequestDuration: DurationDto? = null,
    var selectedEventReminderTimePicker:Boolean = false,
    var selectedRequestReminderTimePicker:Boolean = false,
    var openDeactivateDialog:Boolean = false,
    //switches
    var eventsSwitchSelected: Boolean = false,
    var requestsSwitchSelected: Boolean = false,
    var invoicesSwitchSelected: Boolean = false,
    var openErrorDialog:Boolean = false,
    var errorModel: ErrorModel = ErrorModel.defaultErrorModel,
    var currentFragmentTag:String = "tag_settings",
    var route: Optional<Route> = Optional.None(),
) {
    /**
     * Lists the destinations the route field can name, and None there means no destination is set.
     */
    enum class Route {
        Exit,
        Reset,
        Settings,
        Reminders,
        Regulations,
        Help,
        About,
        Website,
        Facebook,
        Twitter,
        LinkedIn,
        Insta,
        Support,
        Youtube
    }

    /**
     * Serves as the payload type of dataResult, and its two lists mirror the top-level
     * allRegulations and allDurations fields, which are stored separately.
     */
    data class SettingsData(
        var allRegulations: List<RegulationDto> = emptyList(),
        var allDurations: List<DurationDto> = emptyList()
    )
}
