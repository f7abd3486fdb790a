/*
 * Checks the requests screen in two ways. The first test syncs the server's seeded data and drives
 * the activity's tabs, reminder and confirm buttons through Robolectric. The second feeds a
 * hand-built RequestState through the requestsViewModels filter and RequestsEventReducer. The
 * end-to-end test follows AppTest's order: activate writes an activated phone's preferences, sync
 * waits for a loaded sync, and only then is the activity built. The list, dialogs and alarms
 * arrive asynchronously, so each check polls with await, which runs the main looper between tries.
 */
package com.zenvatra.daycarechannelparent.Requests

import android.app.AlarmManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.RequestDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestState
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestsEvent
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestsEventReducer
import com.zenvatra.daycarechannelparent.Requests.RxSection.requestsViewModels
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RequestsTest : AppTest() {

    @Test
    fun openAndCompletedRequestsAReminderAndADelivery() {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(RequestsActivity::class.java).setup().get()
        // The first tab's three titles come from the seeded data, in the adapter's order;
        // "Diapers" at index 1 is request 601.
        await { items(activity) == listOf("Signed photo consent form", "Diapers", "Spare clothes") }
        val tabs = activity.findViewById<TabLayout>(R.id.requestTabLayout)!!
        // Tab 1 holds only "Sun cream". Switching back and waiting for three items makes sure the
        // first tab's rows are laid out again before rows are clicked by position.
        tabs.getTabAt(1)!!.select()
        await { items(activity) == listOf("Sun cream") }
        tabs.getTabAt(0)!!.select()
        await { items(activity).size == 3 }

        // Row 1 is "Diapers". Confirming its reminder dialog schedules an alarm through
        // AlarmManager.
        row(activity, 1).findViewById<View>(R.id.requestCardReminder)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        // peekNextScheduledAlarm waits without taking the alarm, and nextScheduledAlarm then takes
        // it. It must fire at the request's due date in milliseconds, and its pending intent
        // carries the title under REQUEST_EXTRA_TITLE.
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        await { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.nextScheduledAlarm!!
        val diapers = RoomManager.requestRepository.getAll().blockingFirst().first { it.requestId == 601 }
        assertEquals(diapers.dueDate.time, alarm.triggerAtTime)
        assertEquals("Diapers", shadowOf(alarm.operation).savedIntent.getStringExtra("REQUEST_EXTRA_TITLE"))

        row(activity, 0).findViewById<View>(R.id.requestCardConfirm)!!.performClick()
        // The confirm dialog uses the same layout as the reminder one, so it is told apart by its
        // text being the complete message.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertDialogText)?.text == activity.getString(R.string.request_dialog_complete_message) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        await { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun theListKeepsTheChosenChildrenTheDateAndTheTab() {
        val today = DateUtilities.today()
        // Requests 1 and 2 are due today for children 201 and 202, request 3 is twenty days back
        // for 201, and request 4 is today for 201 but closed.
        val state = RequestState(requests = listOf(
            RequestDto(requestId = 1, childId = 201, dueDate = today, isOpen = true),
            RequestDto(requestId = 2, childId = 202, dueDate = today, isOpen = true),
            RequestDto(requestId = 3, childId = 201, dueDate = DateUtilities.dateByAddingDays(-20, today), isOpen = true),
            RequestDto(requestId = 4, childId = 201, dueDate = today, isOpen = false)))
        // With only child 201 chosen on the open tab, 2 drops out as another child's and 4 as
        // closed, leaving 1 and 3.
        state.childrenFilterData = ChildFilterData(0, "", mutableListOf(201))
        assertEquals(listOf(1, 3), state.requestsViewModels.map { it.requestId })
        // LAST_WEEK drops 3, which is due 20 days back.
        state.dateFilterData.date = DateFilterData.DateType.LAST_WEEK
        assertEquals(listOf(1), state.requestsViewModels.map { it.requestId })
        // The closed tab keeps only 4, which matches child 201 and the week.
        state.isOpen = false
        assertEquals(listOf(4), state.requestsViewModels.map { it.requestId })
        // ClickedRemindRequest takes a position in the filtered list, so index 0 is request 4
        // here, not request 1.
        assertEquals(4, RequestsEventReducer.reduce(state, RequestsEvent.ClickedRemindRequest(0)).selectedRequest.requestId)
        // With no child chosen, nothing passes the filter; every request drops out.
        state.childrenFilterData.childrenIds.clear()
        assertEquals(emptyList<Int>(), state.requestsViewModels.map { it.requestId })
    }

    companion object {
        /**
         * getChildAt counts laid-out rows, not adapter positions, so index matches the list's
         * order only while the list is scrolled to the top.
         */
        fun row(activity: RequestsActivity, index: Int): View = activity.findViewById<RecyclerView>(R.id.requestRecyclerView)!!.getChildAt(index)

        /** What the list holds, shown or scrolled to. */
        fun items(activity: RequestsActivity): List<String> =
            (activity.findViewById<RecyclerView>(R.id.requestRecyclerView)?.adapter as? RequestsAdapter)?.requests?.map { it.requestItem } ?: emptyList()
    }
}
