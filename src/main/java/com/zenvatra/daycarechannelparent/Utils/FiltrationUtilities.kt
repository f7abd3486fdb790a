/*
 * Resets the saved filter choices for four screens: dashboard, assessments, media and requests.
 * Each method writes an empty string over its screen's keys in the preferences that
 * PreferenceHelper returns for the application context, so a later read gets an empty value. The
 * methods are independent and touch only keys with their own prefix, so they can be called in any
 * order.
 */
package com.zenvatra.daycarechannelparent.Utils

import com.zenvatra.daycarechannelparent.Application.DaycareApplication

object FiltrationUtilities {

    fun clearDashboardFilters(){
        // Each put opens and applies its own editor, so the keys are written one by one rather
        // than in a single batch.
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("dashboard_filter_children", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("dashboard_filter_date", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("dashboard_filter_selectables", "").apply()
    }

    fun clearAssessmentsFilters(){
        // Assessments have five filter keys; any new assessments filter key must also be added
        // here, or it will survive a clear.
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("assessments_filter_children", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("assessments_filter_first_grade", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("assessments_filter_second_grade", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("assessments_filter_categories", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("assessments_filter_selectables", "").apply()
    }

    fun clearMediaFilters(){
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("media_filter_children", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("media_filter_date", "").apply()
    }

    fun clearRequestsFilters(){
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("requests_filter_children", "").apply()
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putString("requests_filter_date", "").apply()
    }
}
