/*
 * Drives the settings screen of an activated, synced phone through its sections: regulations,
 * deactivation, the offline icon, reminder time, about and the tour. open does the shared setup
 * and waits for the regulations entry to be present before any test clicks. Each test then clicks
 * a view, awaits the asynchronous result, and checks the screen, the preferences or the intents
 * Robolectric recorded.
 */
package com.zenvatra.daycarechannelparent.Settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Manager.WizardManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {

    private fun open(): SettingsActivity {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.llRegulations) != null }
        return activity
    }

    @Test
    fun theRegulationsAreTheSyncedOnes() {
        val activity = open()
        activity.findViewById<View>(R.id.llRegulations)!!.performClick()
        // childCount counts laid-out rows, so the list must show exactly the three synced
        // regulations, asserted below in order along with the action bar title.
        await { (activity.findViewById<RecyclerView>(R.id.rvRegulations)?.childCount ?: 0) == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.rvRegulations)!!
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
        assertEquals(listOf("Opening hours", "Illness", "Pick-up"), titles)
        assertEquals(activity.getString(R.string.screen_regulations), activity.supportActionBar?.title)
    }

    @Test
    fun deactivatingTheDeviceLeadsToReactivation() {
        val activity = open()
        activity.findViewById<View>(R.id.cvDeactivate)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        // getBoolean defaults to true here, so the wait passes only once deactivation writes
        // false; a removed key would keep it waiting until it fails.
        await { !prefs.getBoolean("isRegistered", true) }
        assertNull(prefs.getString("com.zenvatra.daycarechannelparent.accesstoken", null))
    }

    @Test
    fun theShellsOfflineIconFollowsConnectivity() {
        val activity = open()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val icon = activity.findViewById<View>(R.id.ibNet)!!
        assertEquals(View.GONE, icon.visibility)
        // The test clears the active network and then sends CONNECTIVITY_ACTION as the system
        // would, and any receiver registered for that action then reads no connected network.
        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { icon.visibility == View.VISIBLE }
    }

    @Test
    fun aReminderTimeIsChosenWithTheTimePicker() {
        val activity = open()
        activity.findViewById<View>(R.id.llReminders)!!.performClick()
        await { activity.findViewById<View>(R.id.tvEvent) != null }
        activity.findViewById<View>(R.id.tvEvent)!!.performClick()
        await { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime sets the picker and the positive button confirms it. The label is read in
        // 12-hour form, so 9:30 shows as "9:30 AM".
        picker.updateTime(9, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { activity.findViewById<TextView>(R.id.tvEvent)!!.text.contains("9:30 AM") }
        // the noon hour and a minute below ten
        activity.findViewById<View>(R.id.tvEvent)!!.performClick()
        // The second click opens a new picker, so the wait compares against the first one rather
        // than reusing it. Noon with 5 minutes must read "12:05 PM": the hour counts as PM and the
        // minute is padded to two digits.
        await { ShadowDialog.getLatestDialog() is TimePickerDialog && ShadowDialog.getLatestDialog() != picker }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(12, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { activity.findViewById<TextView>(R.id.tvEvent)!!.text.contains("12:05 PM") }
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsLinks() {
        val activity = open()
        activity.findViewById<View>(R.id.llAbout)!!.performClick()
        await { activity.findViewById<View>(R.id.tvVersion) != null }
        assertEquals("Version 1.0", activity.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        // The site button starts an ACTION_VIEW intent, which Robolectric records rather than
        // resolves; its data must be the website path.
        activity.findViewById<View>(R.id.ibSite)!!.performClick()
        val app = shadowOf(activity.application)
        await { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals(Constants.Application.WEBSITE_PATH, app.nextStartedActivity.dataString)
    }

    @Test
    fun takingTheTourAgainTurnsItOnAndLeavesSettings() {
        val activity = open()
        // Marking the tour as seen first means a true from showDashboardWizard afterwards can only
        // come from the tour button, and the activity finishing is the leaving of settings.
        WizardManager.dashboardWizardShown()
        activity.findViewById<View>(R.id.llTour)!!.performClick()
        await { activity.isFinishing }
        assertTrue(WizardManager.showDashboardWizard())
    }
}
