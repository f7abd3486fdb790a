/*
 * Checks the schedule screen end to end after a seeded sync, and separately ScheduleEventReducer
 * and getEvents on hand-built state. The week view holds one TextView per entry, so entries reads
 * their texts, and a click on the view found by its text opens a details dialog. Picking another
 * child in the children list swaps in that child's class entries.
 */
package com.zenvatra.daycarechannelparent.Schedule

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.ScheduleDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleEvent
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleEventReducer
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleState
import com.zenvatra.daycarechannelparent.Schedule.RxSection.getEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ScheduleTest : AppTest() {

    /** The entries the week view shows (Monday to Wednesday on this screen size). */
    private fun entries(activity: ScheduleActivity) =
        activity.findViewById<ViewGroup>(R.id.weekView)!!.let { week -> (0 until week.childCount).map { (week.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun theWeekShowsTheSelectedChildsClassAndAnEntrysDetails() {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java, Intent(DaycareApplication.context, ScheduleActivity::class.java)).setup().get()
        // Compared as sets, so the order of the week view's children is not asserted.
        await { entries(activity).toSet() == setOf("Morning circle", "Music", "Gym") }

        // The view is found by the index of its text, which relies on entries reading the week
        // view's children in their own order.
        activity.findViewById<ViewGroup>(R.id.weekView)!!.getChildAt(entries(activity).indexOf("Music")).performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Music", dialog.findViewById<TextView>(R.id.titleTv)!!.text.toString())
        assertEquals("Drums and rhythm games", dialog.findViewById<TextView>(R.id.descriptionTv)!!.text.toString())
        // Only the end of the date text, the time range, is checked; the date before it is not.
        assertTrue(dialog.findViewById<TextView>(R.id.dateTv)!!.text.endsWith("10:00 - 10:45"))
        dialog.dismiss()

        // The second child in the selector is in another class, which shows other entries.
        activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!!.getChildAt(1).performClick()
        await { entries(activity).toSet() == setOf("Sensory play", "Story time") }
    }

    @Test
    fun theFirstChildIsSelectedAndOnlyItsClassesEntriesShow() {
        val children = listOf(ChildDto(id = 1, classId = 11), ChildDto(id = 2, classId = 12))
        val events = listOf(ScheduleDto(description = "a", classId = 11), ScheduleDto(description = "b", classId = 12))
        // PopulatedData selects the first child, so only class 11's entry "a" shows.
        var state = ScheduleEventReducer.reduce(ScheduleState(), ScheduleEvent.PopulatedData(ScheduleState.ScheduleData(children, events)))
        assertEquals(listOf("a"), state.getEvents.map { it.description })
        // ClickedChild takes a position: index 1 is child 2 of class 12, and the selected flags
        // show only that child chosen.
        state = ScheduleEventReducer.reduce(state, ScheduleEvent.ClickedChild(1))
        assertEquals(listOf("b"), state.getEvents.map { it.description })
        assertEquals(listOf(false, true), state.children.map { it.selected })
        // no child known: every entry
        assertEquals(2, ScheduleState(events = events).getEvents.size)
    }
}
