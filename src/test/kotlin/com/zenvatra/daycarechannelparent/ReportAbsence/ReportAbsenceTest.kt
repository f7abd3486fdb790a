/*
 * Checks that reporting an absence reaches the server and comes back through the sync, and that it
 * is refused without reasons or without a chosen child. Screen tests sync first and wait for the
 * two child rows. The server's absence records and the local absence repository confirm each
 * outcome. The last test drives ReportEventReducer.reduce and addAbsence directly.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.AbsenceReasonDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEventReducer
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.addAbsence
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import org.notests.rxfeedback.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ReportAbsenceTest : AppTest() {

    private fun open(): ReportAbsenceActivity {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(ReportAbsenceActivity::class.java).setup().get()
        // The synced data has two children, so the screen is ready once both rows are attached.
        await { activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!!.childCount == 2 }
        return activity
    }

    private val today get() = DateUtilities.getDateWithFormat(DateUtilities.today(), "yyyy-MM-dd")

    @Test
    fun anAbsenceForTheChosenChildAndReasonReachesTheServerAndComesBackWithTheSync() {
        val activity = open()
        // Row 1 is the child with id 202, as the server record below confirms.
        activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!!.getChildAt(1).performClick()
        await { activity.findViewById<Spinner>(R.id.spReasons)!!.count == 4 }
        // Spinner position 1 is the reason with id 2, and the following await waits until the
        // state holds it.
        activity.findViewById<Spinner>(R.id.spReasons)!!.setSelection(1)
        await { activity.savedState?.selectedReason?.id == 2 }
        activity.findViewById<View>(R.id.reportButton)!!.performClick()
        // The screen finishes itself after a successful report.
        await { activity.isFinishing }
        val sent = server.records("absences").last()
        assertEquals(listOf(202, 2), listOf(sent["childId"].asInt, sent["reasonId"].asInt))
        // Only the first ten characters are compared, so any time part the server adds is ignored.
        assertEquals(today, sent["childAbsenceDate"].asString.take(10))
        assertTrue(sync())
        // A second sync must store exactly one absence for today for child 202, and it must carry
        // the server's id.
        val stored = RoomManager.absenceRepository.getAll().blockingFirst().filter { it.childId == 202 && DateUtilities.isToday(it.childAbsenceDate) }
        assertEquals(listOf(sent["childAbsenceId"].asInt), stored.map { it.childAbsenceId })
    }

    @Test
    fun withoutReasonsTheServerRefusesAndTheErrorShows() {
        activate()
        assertTrue(sync())
        // Every absence reason is deleted locally before the screen opens, so none can be chosen.
        write { RoomManager.absenceReasonsRepository.getAll().blockingFirst().forEach { RoomManager.absenceReasonsRepository.delete(it) } }
        val activity = Robolectric.buildActivity(ReportAbsenceActivity::class.java).setup().get()
        await { activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!!.childCount == 2 }
        // The count taken before the click proves that the refused report adds no record.
        val before = server.records("absences").size
        activity.findViewById<View>(R.id.reportButton)!!.performClick()
        // looked for among all shown dialogs: a screen of an earlier test, never paused, may show its own
        await { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.alertDialogText)?.text?.toString() == "The absence could not be reported." } }
        assertEquals(before, server.records("absences").size)
    }

    @Test
    fun withoutAChildNothingIsSentAndTheChoiceIsAskedFor() {
        // With no child chosen, the click opens the error dialog with the select_child message,
        // and addAbsence yields None.
        val state = ReportEventReducer.reduce(ReportState(), ReportEvent.ClickedAddReport)
        assertTrue(state.openErrorDialog)
        assertEquals(DaycareApplication.context.getString(R.string.select_child), state.errorModel.message)
        assertEquals(Optional.None<Any>(), state.addAbsence())

        // With both a child and a reason chosen, addAbsence carries reason 3 and child 201.
        val chosen = ReportEventReducer.reduce(ReportState(selectedChild = ChildDto(id = 201), selectedReason = AbsenceReasonDto(3)), ReportEvent.ClickedAddReport)
        assertEquals(listOf(3, 201), (chosen.addAbsence() as Optional.Some).data.let { listOf(it.reasonId, it.childId) })
    }
}
