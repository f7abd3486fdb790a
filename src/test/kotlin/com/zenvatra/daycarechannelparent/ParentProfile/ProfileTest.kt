/*
 * Tests the parent profile screen under Robolectric and also runs the date filter and the parent
 * reducer on their own. screen keeps the ActivityController so that pick() can pause, stop and
 * restart the activity around a picker result. Screen tests must call open() first; the helpers
 * view, text, tab and rows read whatever activity the controller currently holds. Server effects
 * are checked through server.records and server.requests. The last two tests need no open(): they
 * drive InputFilterMinMax on plain EditTexts and ParentEventReducer.reduce directly.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sangcomz.fishbun.PickerActivity
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEventReducer
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.InputFilterMinMax
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File

class ProfileTest : AppTest() {

    /**
     * Set only by open(); reading activity before open() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<ParentsProfileActivity>
    private val activity get() = screen.get()

    private fun open() {
        activate()
        assertTrue(sync())
        screen = Robolectric.buildActivity(ParentsProfileActivity::class.java, Intent(DaycareApplication.context, ParentsProfileActivity::class.java)).setup()
        // open() returns only once the parent's name is shown, which marks the profile data as
        // loaded.
        await { activity.findViewById<TextView>(R.id.tvParentName)?.text == "Anna Berger" }
    }

    private fun view(id: Int): View = activity.findViewById(id)!!
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
    private fun tab(position: Int) = activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.select()
    /**
     * Waits until at least min rows are attached and then returns all attached rows, which may be
     * more than min.
     */
    private fun rows(id: Int, min: Int): List<View> {
        await { (activity.findViewById<RecyclerView>(id)?.childCount ?: 0) >= min }
        return activity.findViewById<RecyclerView>(id)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    }
    /**
     * Throws NoSuchElementException if the server has no contact with that id.
     */
    private fun contact(id: Int) = server.records("contacts").first { it["contactId"].asInt == id }

    /** The picker opens over the screen and answers with an image of the media store, as the device does. */
    private fun pick() {
        // Takes the pending for-result start off the queue, so the same intent can later be
        // answered.
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PickerActivity::class.java.name, ask.intent.component?.className)
        // Pausing and stopping mirrors the screen going to the background behind the picker.
        screen.pause().stop()
        val file = File(DaycareApplication.context.filesDir, "photo.png")
        // Writes a real 8x8 PNG, so the path that the provider hands back points at an existing
        // file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers queries for the media authority with a one-row cursor whose DATA column is the
        // file's path, so the content URI below resolves to that file.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file.absolutePath)) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val picked = arrayListOf(Uri.parse("content://media/external/images/media/7"))
        // The picked URIs go under the intent_path extra, and passing the started intent lets the
        // shadow match it to its request code.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("intent_path", picked))
        // The screen comes back to the foreground only after the result is delivered.
        screen.restart().resume()
    }

    @Test
    fun theProfileShowsTheParentTheChildrenAndTheOtherContacts() {
        open()
        assertEquals("+49 151 12345678", text(R.id.tvPhoneNumber))
        assertEquals("Gartenstrasse 12, 10115 Berlin, Germany", text(R.id.homeAddress))
        // Tab 1 lists the children and tab 2 the other contacts.
        tab(1)
        assertEquals(listOf("Mia Berger", "Leon Berger"), rows(R.id.rvChildren, 2).map { it.findViewById<TextView>(R.id.tvChildName)!!.text.toString() })
        tab(2)
        assertEquals(listOf("Lukas Berger", "Helga Vogel"), rows(R.id.rvOtherContacts, 2).map { it.findViewById<TextView>(R.id.tvContactName)!!.text.toString() })
    }

    @Test
    fun savedPersonalInfoReachesTheServerAndShows() {
        open()
        // The edit button makes the personal fields editable; without it the form is not editable.
        view(R.id.fabEdit).performClick()
        activity.findViewById<EditText>(R.id.etHomeStreetName)!!.setText("Lindenweg")
        view(R.id.btSave).performClick()
        // Contact 101 is the parent's own record on the server.
        await { contact(101)["homeStreetName"].asString == "Lindenweg" }
        // The shown address puts the new street name before the unchanged house number.
        await { text(R.id.homeAddress) == "Lindenweg 12, 10115 Berlin, Germany" }
    }

    @Test
    fun aChildsPickedPhotoIsUploadedAndShows() {
        open()
        tab(1)
        rows(R.id.rvChildren, 2)[0].findViewById<View>(R.id.ibEdit)!!.performClick()
        // Peeks without consuming the start, so pick() can still take it.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        pick()
        // The uploaded photo's server link must name child 7.
        await { server.records("children").first { it["id"].asInt == 7 }["link"].asString.contains("files/child-7-") }
        // The child stored locally must now point at the picked file.
        await { RoomManager.childRepository.getChildById(7)?.localImage?.endsWith("photo.png") == true }
    }

    @Test
    fun anotherContactsEditReachesTheServer() {
        open()
        tab(2)
        // The first other contact is contact 102, as the server check below shows.
        rows(R.id.rvOtherContacts, 2)[0].findViewById<View>(R.id.ibContactEdit)!!.performClick()
        // Waits until the edit form is filled with the chosen contact before changing it.
        await { text(R.id.etFirstName) == "Lukas" }
        activity.findViewById<EditText>(R.id.etHomeStreetName)!!.setText("Ringstrasse")
        view(R.id.btSave).performClick()
        await { contact(102)["homeStreetName"].asString == "Ringstrasse" }
    }

    @Test
    fun aContactsPinComesFromTheServerAndIsShared() {
        open()
        tab(2)
        rows(R.id.rvOtherContacts, 2)[0].findViewById<View>(R.id.ibContactPin)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The PIN is fetched from the server's code endpoint for contact 102.
        assertTrue(server.requests.any { it.path.endsWith("contacts/102/code") })
        val pin = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.subtitleText)!!.text.toString()
        assertTrue(pin.matches(Regex("\\d{4}")))
        // The negative button of the PIN dialog shares the PIN through an ACTION_SEND intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogNegativeButton)!!.performClick()
        await { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        assertEquals("My pickup PIN: $pin", shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theCountryListFiltersBySearchAndThePickShowsInTheForm() {
        open()
        view(R.id.fabEdit).performClick()
        // The country field opens a list with its own search box.
        view(R.id.layoutCountry).performClick()
        await { activity.findViewById<View>(R.id.edittext_search) != null }
        activity.findViewById<EditText>(R.id.edittext_search)!!.setText("aust")
        // The query matches exactly two countries, one of them Austria.
        await { activity.findViewById<RecyclerView>(R.id.recyclerViewCountries)!!.childCount == 2 }
        rows(R.id.recyclerViewCountries, 2).first { it.findViewById<TextView>(R.id.tvName)!!.text == "Austria" }.performClick()
        await { text(R.id.textview_code) == "Austria" }
    }

    @Test
    fun theDateFieldsTakeOnlyDaysAndMonths() {
        // The filter judges the whole resulting text. "32" is refused outright, and appending 2 to
        // "3" would make 32, so the text stays "3", while "31" is accepted. For months, a lone "0"
        // is refused, so a leading zero cannot be typed.
        val day = EditText(DaycareApplication.context).apply { filters = arrayOf(InputFilterMinMax("1", "31")) }
        day.setText("32")
        assertEquals("", day.text.toString())
        day.setText("3")
        day.append("2")
        assertEquals("3", day.text.toString())
        day.append("1")
        assertEquals("31", day.text.toString())
        val month = EditText(DaycareApplication.context).apply { filters = arrayOf(InputFilterMinMax("1", "12")) }
        month.setText("0")
        assertEquals("", month.text.toString())
    }

    @Test
    fun saveNeedsADayAndAMonthAndAFailedSaveKeepsTheInput() {
        val anna = UserDto().apply { contactId = 101; firstName = "Anna"; birthDay = 21; birthMonth = 6 }
        var state = ParentEventReducer.reduce(ParentState(), ParentEvent.PopulatedData(ParentState.ParentData(anna)))
        state = ParentEventReducer.reduce(state, ParentEvent.ClickedGlobalEdit)
        // Clearing the day and saving is refused: editing stays on, the stored day stays 21 and no
        // save starts.
        state = ParentEventReducer.reduce(state, ParentEvent.ModifiedDay(""))
        state = ParentEventReducer.reduce(state, ParentEvent.ClickedSave)
        assertTrue(state.globalEditingEnabled)
        assertEquals(21, state.parentInformation.value.birthDay)
        assertFalse(state.parentDataResult is LoadState.Loading)
        state = ParentEventReducer.reduce(state, ParentEvent.ModifiedDay("5"))
        state = ParentEventReducer.reduce(state, ParentEvent.ModifiedFirstName("Anne"))
        // With a valid day the save goes ahead: editing ends, the day becomes 5 and a save is in
        // progress.
        state = ParentEventReducer.reduce(state, ParentEvent.ClickedSave)
        assertEquals(false, state.globalEditingEnabled)
        assertEquals(5, state.parentInformation.value.birthDay)
        assertTrue(state.parentDataResult is LoadState.Loading)
        // A failed save carries the server's message and keeps the typed first name in
        // parentSaveData.
        val failed = ParentEventReducer.reduce(state, ParentEvent.DataUpdateReceived(Result.Failure(ErrorModel.getErrorModel("No"))))
        assertEquals("No", (failed.parentDataResult as LoadState.Error).throwable.message)
        assertEquals("Anne", failed.parentSaveData.firstName)
        // A successful save from the same state ends Loaded and clears parentSaveData's first name
        // to "".
        val saved = ParentEventReducer.reduce(state, ParentEvent.DataUpdateReceived(Result.Success(Unit)))
        assertTrue(saved.parentDataResult is LoadState.Loaded)
        assertEquals("", saved.parentSaveData.firstName)
    }
}
