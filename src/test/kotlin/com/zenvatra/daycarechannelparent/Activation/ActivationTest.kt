/*
 * Drives ActivationActivity under Robolectric against the server AppTest starts: entering a
 * number, turning on the terms switch, asking for an SMS code and typing it. Each test checks the
 * screens and the requests the server recorded, which calls finds by path ending. Every step that
 * depends on the app's asynchronous work waits through await instead of assuming timing.
 */
package com.zenvatra.daycarechannelparent.Activation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

class ActivationTest : AppTest() {
    private lateinit var activity: ActivationActivity

    private fun view(id: Int): View = activity.findViewById<View>(id)!!
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Unlike view, a missing view counts here as hidden instead of failing.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true
    private fun calls(path: String) = server.requests.filter { it.path.endsWith(path) }

    /** Starts activation as the landing flow does, enters the number and asks for the SMS code. */
    private fun requestCode(number: String) {
        activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        // Filling the form waits until the button shows, so the fields exist before text is set.
        await { shown(R.id.signInButton) }
        (view(R.id.edittext_phoneNumber) as TextView).text = number
        view(R.id.acceptedTermsSwitch).performClick()
        view(R.id.signInButton).performClick()
    }

    /** As the user types it, a digit at a time. */
    private fun typeCode(code: String) = code.forEach {
        (view(R.id.pinEntryText) as TextView).append("$it")
        // Idling after each digit lets the screen react to every partial code, as it would to real
        // typing.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when no dialog is showing, so await { dialogText() == null } waits for the dialog to
     * close.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.alertDialogText)?.text?.toString()

    /**
     * peekNextStartedActivity leaves the started intent queued, and nextStartedActivity then takes
     * it off to check its class.
     */
    private fun awaitDashboard() = await(20) { shadowOf(activity).peekNextStartedActivity() != null }.let {
        assertEquals("com.zenvatra.daycarechannelparent.Dashboard.DashboardActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCodeFromTheSmsActivatesThePhone() {
        requestCode("0170 2345678")
        await { shown(R.id.pinEntryText) }
        // Local number 0170 2345678 under country code 49: the leading 0 is dropped, giving +49
        // 170 2345678 on screen and 49170 2345678, without the plus, in the request.
        assertEquals("+49 170 2345678", text(R.id.textView_mobile))
        assertEquals("49170 2345678", calls("generateCode").single().query["mobileNumber"])
        // server.lastCode is the code the server generated for this request.
        typeCode(server.lastCode!!)
        awaitDashboard()
        assertTrue(prefs.getBoolean("isRegistered", false))
        val device = prefs.getString("com.zenvatra.daycarechannelparent.services.deviceguid", "")!!
        // The first register of a number is sent without force.
        assertTrue(calls("register").single().body.contains("\"ForceRegister\":false"))
        // The feed is fetched with the device id the app stored at registration.
        assertEquals(device, calls("feeds/byDevice").first().query["deviceGUID"])
        assertTrue(prefs.getString("com.zenvatra.daycarechannelparent.accesstoken", null) != null)
        // the Dashboard finds the first feed in Room
        await(20) { read { RoomManager.regulationsRepository.getAll().blockingFirst() }.size == 3 }
    }

    @Test
    fun aCountryIsSearchedClearedAndPicked() {
        activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        await { shown(R.id.layoutCountry) }
        assertEquals("+49", text(R.id.textview_code))
        view(R.id.layoutCountry).performClick()
        await { (activity.findViewById<RecyclerView>(R.id.recyclerViewCountries)?.childCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewCountries)!!
        // all keeps the full list size to check that clearing restores it.
        val all = list.adapter!!.itemCount
        (view(R.id.edittext_search) as TextView).text = "united"
        // Three countries match "united"; typing also swaps the search icon for the clear button.
        await { list.adapter!!.itemCount == 3 && shown(R.id.button_clear) && !shown(R.id.iv_search) }
        view(R.id.button_clear).performClick()
        await { list.adapter!!.itemCount == all && text(R.id.edittext_search).isEmpty() }
        (view(R.id.edittext_search) as TextView).text = "switz"
        // Waits for the single row to be laid out too, since getChildAt reads laid-out rows, not
        // adapter items.
        await { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        await { shown(R.id.textview_code) }
        assertEquals("+41", text(R.id.textview_code))
    }

    @Test
    fun anUnknownNumberAndAWrongCodeAreRefusedWithTheServersMessage() {
        // Without a leading 0 the number is still prefixed with 49, giving 4930 5551234 in the
        // server's message.
        requestCode("30 5551234")
        await { dialogText() != null }
        assertTrue(dialogText()!!.startsWith("The number 4930 5551234 is not known"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        // Confirming closes the dialog and leaves the form ready for another number.
        await { dialogText() == null && view(R.id.signInButton).isShown }

        (view(R.id.edittext_phoneNumber) as TextView).text = "170 2345678"
        view(R.id.signInButton).performClick()
        await { shown(R.id.pinEntryText) }
        // Types whichever of two codes differs from the generated one, so the code is wrong
        // whatever the server chose.
        typeCode(if (server.lastCode == "111111") "222222" else "111111")
        await { dialogText() != null }
        assertEquals("The code is not valid. Please check it or ask for a new one.", dialogText())
        // A refused code clears the pin field and never leads to a register call.
        assertEquals("", text(R.id.pinEntryText))
        assertTrue(calls("register").isEmpty())
    }

    @Test
    fun theCodeCanBeSentAgainAfterAMinute() {
        // Installing a TestScheduler as the computation scheduler lets the test jump a whole
        // minute of the resend wait at once.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            requestCode("170 2345678")
            await { shown(R.id.resendButton) }
            assertFalse(view(R.id.resendButton).isEnabled)
            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            await { view(R.id.resendButton).isEnabled }
            view(R.id.resendButton).performClick()
            await { calls("generateCode").size == 2 }
            // The new request disables resend again.
            await { !view(R.id.resendButton).isEnabled }
        } finally {
            // Reset in finally so a failed assertion leaves no test clock for later tests.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun aNumberActiveOnAnotherPhoneMovesHereByForceRegister() {
        // The server's data makes this number already active on another phone.
        requestCode("151 12345678")
        await { shown(R.id.pinEntryText) }
        typeCode(server.lastCode!!)
        await { dialogText() != null }
        assertEquals("This number is already active on another phone.", dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        awaitDashboard()
        // Two registers: the first without force, the second, after the user confirms the dialog,
        // with ForceRegister true.
        assertEquals(listOf(false, true), calls("register").map { it.body.contains("\"ForceRegister\":true") })
    }
}
