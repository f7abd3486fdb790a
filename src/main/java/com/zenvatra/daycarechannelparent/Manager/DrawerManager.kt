/*
 * Builds the navigation drawer's entries from DashboardState.DashboardData. Each entry pairs an id
 * constant with an icon, a localized title from DaycareApplication.context, a "new" flag and, for
 * some entries, an enabled flag. The display order comes from the return statement, not from the
 * constant values.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Models.DrawerModel
import com.zenvatra.daycarechannelparent.R

object DrawerManager {

    /**
     * These ids name drawer entries and are not list positions: SICKNESSES is 12 yet sits sixth,
     * and ASSESSMENTS (8) is below CALENDAR (9) numerically while CALENDAR comes first in the
     * list.
     */
    const val DASHBOARD = 0
    const val AGENDA = 1
    const val REQUESTS = 2
    const val MEDIA = 3
    const val EVENTS = 4
    const val SICKNESSES = 12
    const val INVOICES = 5
    const val SCHEDULE = 6
    const val FOODMENU = 7
    const val CALENDAR = 9
    const val ASSESSMENTS = 8
    const val NOTES = 10
    const val SETTINGS = 11

    fun getDrawerObjects(drawerData: DashboardState.DashboardData): List<DrawerModel> {
        val context = DaycareApplication.context
        // Dashboard passes false for its new flag and leaves enabled to DrawerModel's default.
        val dashboard = DrawerModel(DASHBOARD, R.drawable.drawer_dashboard, 0, context.getString(R.string.dashboard), false)
        val agenda = DrawerModel(AGENDA, R.drawable.drawer_agenda, 0, context.getString(R.string.screen_agenda), drawerData.isAgendaNew, drawerData.agendaEnabled)
        val requests = DrawerModel(REQUESTS, R.drawable.drawer_request, 0, context.getString(R.string.screen_requests), drawerData.isRequestsNew, drawerData.requestsEnabled)
        val media = DrawerModel(MEDIA, R.drawable.drawer_media, 0, context.getString(R.string.screen_media), drawerData.isMediaNew, drawerData.mediaEnabled)
        // Events is always built with enabled false, whatever the dashboard data holds.
        val events = DrawerModel(EVENTS, R.drawable.drawer_event, 0, context.getString(R.string.screen_events), drawerData.isEventsNew, false)
        // Sickness, schedule, food menu and calendar pass only a new flag, so their enabled value
        // comes from DrawerModel's default.
        val sickness = DrawerModel(SICKNESSES, R.drawable.sickness_temperature, 0, context.getString(R.string.screen_sicknesses), drawerData.isSicknessesNew)
        val invoices = DrawerModel(INVOICES, R.drawable.drawer_invoices, 0, context.getString(R.string.screen_invoices), drawerData.isInvoicesNew, drawerData.invoicesEnabled)
        val schedule = DrawerModel(SCHEDULE, R.drawable.drawer_schedule, 0, context.getString(R.string.screen_schedule), drawerData.isScheduleNew)
        val foodMenu = DrawerModel(FOODMENU, R.drawable.drawer_food_menu, 0, context.getString(R.string.screen_food_menu), drawerData.isFoodMenuNew)
        val calendar = DrawerModel(CALENDAR, R.drawable.drawer_calendar, 0, context.getString(R.string.screen_calendar), drawerData.isCalendarNew)
        val assessments = DrawerModel(ASSESSMENTS, R.drawable.drawer_assessment, 0, context.getString(R.string.screen_assessments), drawerData.isAssessmentsNew, drawerData.assessmentsEnabled)
        // Notes has no flag of its own. enabled follows assessmentsEnabled, and the remaining
        // arguments take their defaults.
        val notes = DrawerModel(NOTES, R.drawable.drawer_notes, 0, context.getString(R.string.screen_notes), enabled = drawerData.assessmentsEnabled)
        // Settings passes neither flag and relies on DrawerModel's defaults for both.
        val settings = DrawerModel(SETTINGS, R.drawable.drawer_settings, 0, context.getString(R.string.screen_settings))

        // This list order is the order the entries are shown in; the third argument is 0 for every
        // entry.
        return listOf(dashboard,
                agenda,
                requests,
                media,
                events,
                sickness,
                invoices,
                schedule,
                foodMenu,
                calendar,
                assessments,
                notes,
                settings)
    }
}
