/*
 * Exercises the calendar screen and its reducer with Robolectric. open runs activate and sync,
 * then start builds CalendarActivity with an optional eventId extra, records its controller in
 * opened, and waits until the saved state's data is Loaded; the After hook tears every recorded
 * screen down. pick turns a date into a tap on the month view by scrolling to the month and
 * computing the touched cell, then waits for selectedDate to match. The tests that reach the
 * server check the fake server's requests and records first, then the Room repository after
 * another sync. The last two tests reduce states directly and call RegisterEventFunction.
 */
package com.zenvatra.daycarechannelparent.Calendar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEventReducer
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.registrationVisibility
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.AbsenceDto
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RegisterEventBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.Events
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.notests.rxfeedback.Optional
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CalendarTest : AppTest() {

    /**
     * Each controller that start builds is added here, so the After hook can close it. A screen
     * built any other way would be left open.
     */
    private val opened = mutableListOf<ActivityController<CalendarActivity>>()

    /** The screens leave (their feedbacks on the sync manager, which outlives a test, stop). */
    @After
    fun stopSyncing() {
        // Each controller goes through pause, stop and destroy in that order, following the
        // lifecycle back down from resumed.
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun open(eventId: Int? = null): CalendarActivity {
        activate()
        assertTrue(sync())
        return start(eventId)
    }

    /** The screen as the Dashboard and a notification open it: with the eventId extra, or without. */
    private fun start(eventId: Int?): CalendarActivity {
        val intent = Intent(DaycareApplication.context, CalendarActivity::class.java)
        // When eventId is null the extra is left out entirely, not put with a default, matching
        // the intent the screen gets when opened without one.
        eventId?.let { intent.putExtra("eventId", it) }
        val activity = Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().also { opened += it }.get()
        // Callers get the screen only once its data is Loaded. savedState is nullable, hence the
        // safe calls while it is still unset.
        await { activity.savedState?.dataResult is LoadState.Loaded }
        return activity
    }

    /**
     * Dates are offsets from DateUtilities.today(), so the same offsets hold on any run date.
     */
    private fun day(offset: Int): Date = DateUtilities.dateByAddingDays(offset, DateUtilities.today())

    /** The user's tap on a day of the month view (scrolling to its month first). */
    private fun pick(activity: CalendarActivity, date: Date) {
        val view = activity.findViewById<CompactCalendarView>(R.id.calendarView)!!
        val c = Calendar.getInstance().apply { time = date }
        val shown = Calendar.getInstance().apply { time = view.firstDayOfCurrentMonth }
        // Years count as 12 months. For example, from a shown December to a picked February of the
        // next year: 1 × 12 + 1 − 11 = 2 scrolls right. A negative count scrolls left the same
        // number of times.
        val months = (c.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + c.get(Calendar.MONTH) - shown.get(Calendar.MONTH)
        repeat(Math.abs(months)) { if (months > 0) view.scrollRight() else view.scrollLeft() }
        // A bitmap of the view's size is created on each pick. createBitmap needs a nonzero width
        // and height, so the view must already be laid out.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        val first = Calendar.getInstance().apply { time = date; set(Calendar.DAY_OF_MONTH, 1) }
        // Columns start on Monday. DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) %
        // 7 maps Monday's 2 to 0 and Sunday's 1 to 6.
        val column = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // One row is skipped above the first week, and the first day's column is added to the day
        // index before dividing by 7. For a month starting on Wednesday, (4 + 5) % 7 = 2, so day
        // 10 gives 1 + (9 + 2) / 7 = 2.
        val row = 1 + (c.get(Calendar.DAY_OF_MONTH) - 1 + (first.get(Calendar.DAY_OF_WEEK) + 5) % 7) / 7
        val x = (column + 0.5f) * view.width / 7
        // The touch lands in the centre of the cell. A column is a seventh of the view's width,
        // and a row is heightPerDay tall.
        val y = (row + 0.5f) * view.heightPerDay
        // A down and an up at the same point and time are sent, so the view receives them as a
        // single tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        await { activity.savedState?.selectedDate?.let { DateUtilities.compareDatesByMonthYearDay(it, date, false) } == true }
    }

    /**
     * single throws unless exactly one server row links this activity and child, so a duplicate
     * row fails the lookup.
     */
    private fun row(activityId: Int, childId: Int) =
        server.records("childrenActivities").single { it["activityId"].asInt == activityId && it["childId"].asInt == childId }

    /**
     * Returns the laid-out rows that hold the given view id, so a list mixing row kinds can be
     * queried by a view only one kind has. If the list is absent, the result is empty.
     */
    private fun rows(activity: CalendarActivity, id: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theMonthMarksEventDaysAndAPickedDaysEventOpensItsDetails() {
        val activity = open()
        val calendar = activity.findViewById<CompactCalendarView>(R.id.calendarView)!!
        // Today's marker appearing shows the month has been filled before the pick.
        await { calendar.getEvents(day(0)).isNotEmpty() }
        pick(activity, day(5))
        assertTrue(calendar.getEvents(day(5)).isNotEmpty())
        await { rows(activity, R.id.eventNameTitle).size == 2 }
        assertEquals("Autumn lantern walk", text(rows(activity, R.id.eventNameTitle)[0], R.id.eventNameTitle))
        rows(activity, R.id.eventNameTitle)[0].performClick()
        // The details view counts as open once the register button is shown.
        await { activity.findViewById<View>(R.id.buttonRegister)?.isShown == true }
        assertEquals("Autumn lantern walk", activity.findViewById<TextView>(R.id.tvEventTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.screen_events_details), activity.supportActionBar?.title)
        // A second screen opened with the eventId extra goes straight to that event's details. Its
        // controller also joins opened, so the After hook closes it.
        val opened = start(eventId = 302)
        await { opened.findViewById<TextView>(R.id.tvEventTitle)?.text?.toString() == "Visit to the fire station" }
    }

    @Test
    fun registeringAChildReachesTheServerAndShowsAfterTheSync() {
        val activity = open()
        pick(activity, day(5))
        await { rows(activity, R.id.eventNameTitle).isNotEmpty() }
        rows(activity, R.id.eventNameTitle)[0].performClick()
        await { activity.findViewById<View>(R.id.buttonRegister)?.isShown == true }
        // The child is read from the selected event before registering, so the server row and the
        // Room row are looked up for the same child.
        val childId = activity.savedState!!.selectedEvent.childId
        activity.findViewById<View>(R.id.buttonRegister)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        // The join request is matched by a path suffix that carries the activity id.
        await { server.requests.any { it.path.endsWith("activities/301/join") } }
        // The fake server's record changes as soon as the request arrives, before any sync.
        assertEquals("IsAttending", row(301, childId)["status"].asString)
        assertTrue(sync())
        // Only after another sync is the local Room row expected to carry the same status.
        assertEquals("IsAttending", read { RoomManager.childActivityRepository.getActivityById(301, childId)!!.status })
        await { activity.findViewById<View>(R.id.filterButtonHolderCarView)!!.visibility == View.GONE }
    }

    @Test
    fun ratingAPastEventReachesTheServer() {
        val activity = open()
        // Ten days back holds a past event. Its row has the edit-rate button, and its llCalendar
        // view is hidden.
        pick(activity, day(-10))
        await { rows(activity, R.id.btEditRate).isNotEmpty() }
        val row = rows(activity, R.id.btEditRate)[0]
        assertEquals(View.GONE, row.findViewById<View>(R.id.llCalendar)!!.visibility)
        row.findViewById<View>(R.id.btEditRate)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.ratingEvent)!!.rating = 5f
        // Setting five stars updates the status text immediately, before anything is submitted.
        assertEquals(activity.getString(R.string.great), dialog.findViewById<TextView>(R.id.tvRateStatus)!!.text.toString())
        dialog.findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        await { server.requests.any { it.path.endsWith("activities/303/rate") } }
        val childId = activity.savedState!!.selectedEvent.childId
        // The server keeps the rating as an integer, while Room returns a float, hence 5 here and
        // 5f below.
        assertEquals(5, row(303, childId)["rating"].asInt)
        assertTrue(sync())
        assertEquals(5f, read { RoomManager.childActivityRepository.getActivityById(303, childId)!!.rating })
    }

    @Test
    fun sharingAnEventSendsItsText() {
        val activity = open()
        pick(activity, day(12))
        await { rows(activity, R.id.llShare).isNotEmpty() }
        rows(activity, R.id.llShare)[0].findViewById<View>(R.id.llShare)!!.performClick()
        val app = shadowOf(activity.application)
        // The test watches the application's started activities for an ACTION_SEND intent, and the
        // next call consumes it.
        await { app.peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        assertEquals("The fire brigade shows us their trucks. Please pay the bus fee before the trip.",
            app.nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theAttendanceTabShowsTheDaysCheckInsAndAbsences() {
        val activity = open()
        // Selecting tab index 1 switches the list to attendance rows.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        await { rows(activity, R.id.tvChildName).size == 2 }
        assertEquals(listOf("Check-in", "Check-in"), rows(activity, R.id.tvTitle).map { text(it, R.id.tvTitle) })
        assertEquals(setOf("Mia Berger", "Leon Berger"), rows(activity, R.id.tvChildName).map { text(it, R.id.tvChildName) }.toSet())
        // Seven days back holds exactly one row with a reason view, the absence row.
        pick(activity, day(-7))
        await { rows(activity, R.id.tvReason).size == 1 }
        val absence = rows(activity, R.id.tvReason)[0]
        assertEquals(listOf("Absence", "Leon Berger", "Illness"), listOf(R.id.tvTitle, R.id.tvChildName, R.id.tvReason).map { text(absence, it) })
        // Sorting the saved state's absences by childAbsenceId makes the reason check independent
        // of list order.
        assertEquals(listOf(1, 2), activity.savedState!!.absencesList.sortedBy { it.childAbsenceId }.map { it.reasonId })
    }

    @Test
    fun theDaysOfEventsAndAbsencesAreMarked() {
        val activity = open()
        val calendar = activity.findViewById<CompactCalendarView>(R.id.calendarView)!!
        // Starts 9 hours after day(1) and ends exactly two days later at the same hour.
        val start9 = Date(day(1).time + 9 * 3600_000L)
        // Pushing PopulatedData through eventsSubject replaces the loaded data, so earlier markers
        // such as today's should go.
        activity.eventsSubject.onNext(CalendarEvent.PopulatedData(CalendarState.CalendarData(events = listOf(
            EventDto(activityId = 1, activityDate = start9, startDate = start9, endDate = Date(start9.time + 2 * 86400_000L))),
            absencesList = listOf(AbsenceDto(childAbsenceDate = day(4))))))
        // Once today's marker is gone, the new data is shown. Days 1 and 2 carry the event, day 3,
        // where it ends, carries none, and day 4 carries the absence.
        await { calendar.getEvents(day(0)).isEmpty() }
        // a span of days marks each day it covers but the day it ends at the same hour
        assertEquals(listOf(1, 1, 0, 1), (1..4).map { calendar.getEvents(day(it)).size })
    }

    @Test
    fun onlyInvitedUpcomingEventsOpenBeforeTheirDeadlineCanBeRegistered() {
        // open meets every condition, so registration shows.
        val open = EventDto(inviteKids = true, isUpcoming = true, registrationDate = day(1))
        assertEquals(View.VISIBLE, CalendarState(selectedEvent = open).registrationVisibility)
        // Each copy breaks one condition: the event is not upcoming, its deadline was yesterday,
        // kids are not invited, or the child is already attending.
        listOf(open.copy(isUpcoming = false), open.copy(registrationDate = day(-1)), open.copy(inviteKids = false), open.copy(status = "IsAttending"))
            .forEach { assertEquals(View.GONE, CalendarState(selectedEvent = it).registrationVisibility) }
        // an event on today's date is still upcoming, yesterday's is past
        assertEquals(listOf(true, false), listOf(0, -1).map { d ->
            Events().apply { activities = listOf(ActivityEntity(activityDate = day(d))) }.toEventDto().isUpcoming })
    }

    @Test
    fun aRegistrationRunsFromTheDialogToItsResultAndIsRefusedWithoutAChild() {
        val event = EventDto(activityId = 301, childId = 201)
        // ClickedRegister only opens the info dialog; no request object is set yet.
        var state = CalendarEventReducer.reduce(CalendarState(selectedEvent = event), CalendarEvent.ClickedRegister)
        assertTrue(state.isDialogInfo)
        // Confirming closes the dialog, marks registration as Loading and stores the request
        // object RegisterEventFunction takes: activity 301, child 201 and a true flag.
        state = CalendarEventReducer.reduce(state, CalendarEvent.ClickedRegisterDialog)
        assertFalse(state.isDialogInfo)
        assertTrue(state.registrationResult is LoadState.Loading)
        assertEquals(Optional.Some(CalendarState.RegisterObjectApi(301, RegisterEventBody(201, true))), state.registerObjectApi)
        // back waits for the answer
        assertEquals(Optional.None<CalendarState.Route>(), CalendarEventReducer.reduce(state, CalendarEvent.ClickedBack).route)
        // A Success result sets the selected event's status to IsAttending, the same value the
        // server row gets.
        val done = CalendarEventReducer.reduce(state, CalendarEvent.RegistrationResultReceived(Result.Success(Unit)))
        assertEquals("IsAttending", done.selectedEvent.status)

        val activity = open()
        // RegisterEventFunction is called directly with child 0, and blockingFirst waits for its
        // first emitted event, which is expected to be the choose-a-child failure.
        val refused = RegisterEventFunction(activity)(CalendarState.RegisterObjectApi(301, RegisterEventBody(childId = 0))).blockingFirst()
        assertEquals(CalendarEvent.RegistrationResultReceived(Result.Failure(ErrorModel.getErrorModel("Please choose a child."))), refused)
        // Feeding the failure back through eventsSubject puts its message in the alert dialog.
        activity.eventsSubject.onNext(refused)
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alertDialogText)?.text?.toString() == "Please choose a child." }
    }
}
