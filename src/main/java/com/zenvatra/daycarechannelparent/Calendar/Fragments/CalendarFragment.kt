/*
 * Shows a month calendar that marks tracking entries, absences and events, plus a tab area that
 * switches between an events list and an attendance list, all driven by a feedback loop over
 * CalendarState. On each resume the fragment hands bindUI to the hosting activity's listener and
 * keeps the returned subscription until the next pause. bindUI projects the state into five slices
 * that drive the view, and turns tab changes, day taps and date-section clicks into
 * CalendarEvents. Each slice passes through distinctUntilChanged, so a view is only touched when
 * its own slice changes.
 */
package com.zenvatra.daycarechannelparent.Calendar.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.arrowRotation
import com.zenvatra.daycarechannelparent.Calendar.RxSection.getCalendarViewEvents
import com.zenvatra.daycarechannelparent.Calendar.RxSection.recyclerViewAdapter
import com.zenvatra.daycarechannelparent.Calendar.RxSection.selectedCalendarDate
import com.zenvatra.daycarechannelparent.Calendar.RxSection.isCalendarVisible
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.getColor
import com.zenvatra.daycarechannelparent.Utils.dayClicked
import com.zenvatra.daycarechannelparent.Utils.tabChanged
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.github.sundeepk.compactcalendarview.domain.Event
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlinx.android.synthetic.main.fragment_calendar.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class CalendarFragment : BaseFragment() {

    /**
     * Set in onAttach from the hosting context. It supplies onFragmentResumed and
     * onAttachFeedbacks, which runs bindUI.
     */
    private var listener: FragmentListener<@JvmSuppressWildcards Function1<ObservableSchedulerContext<CalendarState>, Observable<CalendarEvent>>>? = null
    /**
     * Holds the subscriptions returned on resume. They are disposed and cleared on pause so
     * repeated resumes do not stack duplicate bindings.
     */
    private val disposables = ArrayList<Disposable>()

    /**
     * Adds one marker per day from startDate up to, but not including, endDate. For example, a
     * Monday start and Wednesday end marks Monday and Tuesday only. If startDate is not before
     * endDate, no marker is added.
     */
    private fun fillMultiDaysEvents(event: EventDto) {
        var startDate: Date
        var endDate: Date
        event.apply {
            // The returns inside the inline apply block leave fillMultiDaysEvents itself. A null
            // startDate adds nothing, and a null endDate marks only the start day.
            startDate = this.startDate ?: return
            endDate = this.endDate ?: run {
                calendarView.addEvent(Event(getColor(R.color.colorPrimary), startDate.time))
                return
            }
        }
        while (startDate.before(endDate)) {
            calendarView.addEvent(Event(getColor(R.color.colorPrimary), startDate.time))
            startDate = DateUtilities.dateByAddingDays(1, startDate)
        }
    }

    /**
     * true selects the first tab and shows the events list, false selects the second tab and shows
     * attendance. Both are pushed into tabContainer without a back-stack entry.
     */
    private fun setAdapter(needsEvent: Boolean) {
        if (needsEvent) {
            tabLayout.getTabAt(0)?.select()
            pushFragment(EventsFragment(), R.id.tabContainer, "tag_events", addToBackStack = false)
        } else {
            tabLayout.getTabAt(1)?.select()
            pushFragment(AttendanceFragment(), R.id.tabContainer, "tag_absences", addToBackStack = false)
        }

        // The scroll to the bottom is posted with a 10 ms delay rather than run immediately.
        scroll.postDelayed({
            scroll?.smoothScrollTo(0, scroll.bottom)
        }, 10)
    }

    /**
     * Every existing marker is removed first, so items missing from the new list lose their dots.
     * Tracking and absence markers use colorButtonPrimary, while event markers use colorPrimary.
     */
    private fun setCalendarEvents(events: List<CalendarState.CalendarModel>) {
        calendarView.apply {
            removeAllEvents()
            events.forEach { model ->
                when (model.item) {
                    is CalendarState.CalendarModel.Item.TrackingItem -> {
                        model.item.childTrackingDto.let { tracking ->
                            calendarView.addEvent(Event(getColor(R.color.colorButtonPrimary), tracking.date.time))
                        }
                    }
                    is CalendarState.CalendarModel.Item.AbsenceItem -> {
                        model.item.absenceDto.let { absence ->
                            calendarView.addEvent(Event(getColor(R.color.colorButtonPrimary), absence.childAbsenceDate.time))
                        }
                    }
                    is CalendarState.CalendarModel.Item.EventItem -> {
                        model.item.eventDto.let { event ->
                            if (event.startDate == event.endDate) {
                                calendarView.addEvent(Event(getColor(R.color.colorPrimary), event.activityDate.time))
                            } else {
                                fillMultiDaysEvents(event)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setDate(date: Date) {
        // With these patterns a date shows as, for example, "Mon 05" and "Jan 2024". Names follow
        // the default locale unless DateUtilities sets one.
        tvDay.text = DateUtilities.getDateWithFormat(date, "EEE dd")
        tvMonthYear.text = DateUtilities.getDateWithFormat(date, "MMM yyyy")

        // Moves the calendar to the selected date.
        calendarView.setCurrentDate(date)

        // The fragment's view may be gone when this runs (an event's details replaced it).
        scroll.postDelayed({
            scroll?.smoothScrollTo(0, scroll.bottom)
        }, 10)
    }

    /**
     * Each subscription maps the state to one field, so a change elsewhere in the state does not
     * redraw that part.
     */
    private val bindUI = bind {
        state: ObservableSchedulerContext<CalendarState> ->
        val disposable1 = state.source
                .map { it.selectedCalendarDate }
                .distinctUntilChanged()
                .subscribe {
                    setDate(it)
                }

        val disposable2 = state.source
                .map { it.getCalendarViewEvents()  }
                .distinctUntilChanged()
                .subscribe { items ->
                    setCalendarEvents(items)
                }

        val disposable3 = state.source
                .map { it.isCalendarVisible() }
                .distinctUntilChanged()
                .subscribe {
                    // isCalendarVisible yields the visibility value directly, so it is assigned
                    // without translation.
                    calendarView.visibility = it
                }

        val disposable4 = state.source
                .map { it.arrowRotation }
                .distinctUntilChanged()
                .subscribe { rotation ->
                    ivArrow.rotation = rotation
                }

        val disposable5 = state.source
                .map { it.recyclerViewAdapter }
                .distinctUntilChanged()
                .subscribe {
                    setAdapter(it)
                }

        // The five subscriptions are paired with three UI streams. A tab index, a tapped day or a
        // date-section click becomes an event fed back into the loop.
        return@bind Bindings(listOf(disposable1, disposable2, disposable3, disposable4, disposable5),
                listOf(tabLayout.tabChanged().map { CalendarEvent.TabChanged(it) },
                        dayClicked(calendarView).map { CalendarEvent.DateChanged(it) },
                        llDateSection.watchClicks { CalendarEvent.ClickedDateSection }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a FragmentListener ends attachment with a RuntimeException, so
        // listener is only null before onAttach.
        if (context is FragmentListener<*>) listener = context as? FragmentListener<@JvmSuppressWildcards Function1<ObservableSchedulerContext<CalendarState>, Observable<CalendarEvent>>>
        else throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onPause() {
        super.onPause()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The calendar tag is reported before the feedbacks are attached.
        listener?.onFragmentResumed("tag_calendar")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
    }
}
