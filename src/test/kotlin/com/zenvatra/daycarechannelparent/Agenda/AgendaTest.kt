/*
 * Opens AgendaActivity on an activated, synced phone and steps through daily reports with the
 * DateSelector's arrows and the child list. It checks which report the saved state holds, by
 * dailyFormAttributeChildId, and which day the selector shows. The server's seeded data gives the
 * first child report 1201 yesterday and 1202 today, and child 202 report 1203 yesterday and 1204
 * today.
 */
package com.zenvatra.daycarechannelparent.Agenda

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.widget.DateSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AgendaTest : AppTest() {

    private fun open(intent: Intent = Intent(DaycareApplication.context, AgendaActivity::class.java)): AgendaActivity {
        // The agenda needs an activated device and one completed sync before it has reports to
        // show.
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(AgendaActivity::class.java, intent).setup().get()
        // Both children's rows must be laid out before a test taps one.
        await { activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)?.childCount == 2 }
        return activity
    }

    /**
     * Reads the activity's saved state, not the screen, to tell which report is open.
     */
    private fun shown(activity: AgendaActivity) = activity.savedState!!.selectedAgenda.dailyFormAttributeChildId
    private fun selector(activity: AgendaActivity) = activity.findViewById<DateSelector>(R.id.dateSelector)!!
    private val yesterday get() = DateUtilities.dateByAddingDays(-1, DateUtilities.today())

    // a device leaves a disabled arrow unpressed
    private fun press(activity: AgendaActivity, arrow: Int) =
        selector(activity).getChildAt(arrow).let { assertTrue(it.isEnabled); it.performClick() }

    @Test
    fun theDailyReportStepsThroughDatesAndChildren() {
        val activity = open()
        // Without an agendaId, today's report of the first child opens.
        await { shown(activity) == 1202 }
        press(activity, 0)
        await { shown(activity) == 1201 }
        // Dates are compared by day, month and year only, so the time of day the selector holds
        // doesn't matter.
        assertTrue(DateUtilities.compareDatesByMonthYearDay(yesterday, selector(activity).date, false))
        press(activity, 2)
        await { shown(activity) == 1202 }
        assertTrue(DateUtilities.compareDatesByMonthYearDay(DateUtilities.today(), selector(activity).date, false))
        // another child on an earlier date steps on to its own next report
        press(activity, 0)
        await { shown(activity) == 1201 }
        // Row 1 is the second child; on yesterday's date its report is 1203.
        activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!!.getChildAt(1).performClick()
        await { shown(activity) == 1203 }
        press(activity, 2)
        await { shown(activity) == 1204 }
        // The next arrow turns off at the child's newest report, so press would fail there.
        await { !selector(activity).getChildAt(2).isEnabled }
    }

    @Test
    fun anAgendaIdOpensThatReportForItsChildAndDate() {
        val activity = open(Intent(DaycareApplication.context, AgendaActivity::class.java).putExtra("agendaId", 1203))
        await { shown(activity) == 1203 }
        // The report picks its child as well as its date.
        assertEquals(202, activity.savedState!!.selectedChild.id)
        assertTrue(DateUtilities.compareDatesByMonthYearDay(yesterday, selector(activity).date, false))
        // The previous arrow is off, since that child has no earlier report.
        assertFalse(selector(activity).getChildAt(0).isEnabled)
        // today's report of the same child is one step on, and the last
        press(activity, 2)
        await { shown(activity) == 1204 }
        await { !selector(activity).getChildAt(2).isEnabled }
        press(activity, 0)
        await { shown(activity) == 1203 }
    }
}
