/*
 * Persists onboarding wizard state in the preferences returned by PreferenceHelper.defaultPrefs:
 * an Int under "display_wizard_dialog" that reads as 0 until set, and a Boolean under
 * "display_wizard_dashboard" that reads as true until cleared. takeTour sets the flag back to
 * true, while dashboardWizardShown and stopTour both set it to false.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper

object WizardManager {

    fun showWizardsDialog(): Int {
        return PreferenceHelper.defaultPrefs(DaycareApplication.context).getInt("display_wizard_dialog", 0)
    }

    fun reset() {
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putInt("display_wizard_dialog", 0).apply()
        // Resets both keys together: the dialog value goes back to 0 and the dashboard flag is
        // turned back on.
        takeTour()
    }

    fun wizardsDialogShown(wizard: Int) {
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putInt("display_wizard_dialog", wizard).apply()
    }

    fun showDashboardWizard(): Boolean {
        return PreferenceHelper.defaultPrefs(DaycareApplication.context).getBoolean("display_wizard_dashboard", true)
    }

    fun dashboardWizardShown() {
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putBoolean("display_wizard_dashboard", false).apply()
    }

    fun takeTour() {
        PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putBoolean("display_wizard_dashboard", true).apply()
    }

    fun stopTour() {
        dashboardWizardShown()
    }
}
