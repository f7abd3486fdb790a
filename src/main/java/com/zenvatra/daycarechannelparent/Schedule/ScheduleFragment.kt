/*
 * Shows one week of schedule entries in a WeekView, with a horizontal child picker above it, and
 * links both to a state loop that the host activity owns. onAttach requires the host to be a
 * FragmentListener. onResume hands bindUI to the host, keeps the returned Disposable, and onPause
 * disposes it, so these bindings live only while the fragment is resumed. State changes reach
 * updateEvents and updateChildrenList, which refill WeeksAdapter and ChildSelectAdapter. Child
 * taps and the date selector's previous/next clicks go back into the loop as ScheduleEvent values.
 * A tap on an entry goes through WeeksAdapter to onEventClicked, which opens a detail dialog.
 */
package com.zenvatra.daycarechannelparent.Schedule

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alamkanak.weekview.WeekView
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.Models.ScheduleDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleEvent
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleState
import com.zenvatra.daycarechannelparent.Schedule.RxSection.childrenViewModels
import com.zenvatra.daycarechannelparent.Schedule.RxSection.getEvents
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.widget.ScheduleDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_schedule.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class ScheduleFragment : BaseFragment() , WeeksAdapter.OnEventClickedListener{

    /**
     * Set in onAttach from the host activity; its type argument is the feedback function shape
     * that onAttachFeedbacks takes.
     */
    var listener: FragmentListener<Function1<ObservableSchedulerContext<ScheduleState>, Observable<ScheduleEvent>>>? =
        null

    private lateinit var weekView: WeekView

    /**
     * The adapter calls back into this fragment when an entry is tapped.
     */
    private val weeksAdapter = WeeksAdapter(onEventClickedListener = this)

    /**
     * Subscriptions returned by the host in onResume; onPause disposes and empties the list.
     */
    private val disposables: ArrayList<Disposable> = ArrayList()

    private var childrenAdapter: ChildSelectAdapter = ChildSelectAdapter()

    /**
     * Sets up the date selector with the pattern "EEE, MMM d" and a step of 7, then puts it on
     * today, bounded by the week start and end from DateUtilities.
     */
    private fun initDate() {

        dateSelector.dateFormat = "EEE, MMM d"
        dateSelector.step = 7
        dateSelector.preferedUppercasingText = true

        // The trailing callback is left empty, so the initial date set triggers nothing here.
        dateSelector.setDate(DateUtilities.today(), DateUtilities.weekStart, DateUtilities.weekEnd) {}
    }

    private fun initScheduleView() {
        // Normal-size screens show 3 days and scroll sideways; every other size class shows all 7
        // days with sideways scrolling off.
        if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            weekView.numberOfVisibleDays = 3
            weekView.isHorizontalScrollingEnabled = true
        } else {
            weekView.numberOfVisibleDays = 7
            weekView.isHorizontalScrollingEnabled = false
        }

        // Scrolls to the start of the current hour, e.g. at 14:35 it scrolls to 14:00.
        val currentHour = DateUtilities.getCalendarForDate(Date()).get(Calendar.HOUR_OF_DAY)
        weekView.scrollToTime(currentHour, 0)

        // Bounds navigation to the current week and the grid to hours 6 through 18.
        weekView.minDate = DateUtilities.getCalendarForDate(DateUtilities.weekStart)
        weekView.maxDate = DateUtilities.getCalendarForDate(DateUtilities.weekEnd)
        weekView.minHour = 6
        weekView.maxHour = 18
    }

    private fun loadData() {

        childrenSelectRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        childrenSelectRecyclerView.adapter = childrenAdapter

        weekView.adapter = weeksAdapter
    }

    /**
     * Called from bindUI only when the state's child list differs from the previous one.
     */
    internal fun updateChildrenList(childrenViewModels: List<ChildViewModel>) {

        childrenAdapter.update(childrenViewModels)
    }

    internal fun updateEvents(eventsModels: List<ScheduleDto>) {

        // Entries flagged classScheduleDeleted are dropped, so they never reach the week view.
        val list = eventsModels.filterNot { it.classScheduleDeleted }
        weeksAdapter.submitList(list)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast to the full generic type is unchecked; only the raw FragmentListener type is
        // verified, and any other host fails at once.
        if (context is FragmentListener<*>) {
            this@ScheduleFragment.listener =
                context as FragmentListener<Function1<ObservableSchedulerContext<ScheduleState>, Observable<ScheduleEvent>>>?
        } else throw RuntimeException("Activity must implement FragmentListener")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }


    override fun onEventClicked(data: ScheduleDto) {
        // A missing start or end falls back to now. The label is the start as date and time, plus
        // the end as time only, e.g. "… 09:00 - 10:30". Locale.GERMANY fixes the format symbols
        // whatever the device locale is.
        val calStart = Calendar.getInstance()
        calStart.time = data.scheduleStartDate ?: Date()
        val calEnd = Calendar.getInstance()
        calEnd.time = data.scheduleEndDate ?: Date()
        val dateStart = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.GERMANY)
            .format(calStart.time)
        val dateEnd = SimpleDateFormat("HH:mm", Locale.GERMANY)
            .format(calEnd.time)
        val date = "$dateStart - $dateEnd"

        val scheduleDialogFragment = ScheduleDialogFragment.newInstance(
            data.description,
            data.activityDetail ?: "",
            date
        )
        // Added by tag with no container, so the dialog fragment shows as a dialog under this
        // fragment's child manager.
        childFragmentManager.beginTransaction().add(scheduleDialogFragment, ScheduleDialogFragment.TAG)
            .commit()
    }

    override fun onPause() {
        super.onPause()

        // Disposing stops state updates from touching views while paused; clearing lets the next
        // resume start from an empty list.
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()

    }

    override fun onResume() {
        super.onResume()
        // If the host returns null, apply is skipped and nothing is stored.
        listener?.onFragmentResumed("tag_schedule")
        listener?.onAttachFeedbacks(bindUI)?.apply {
            this@ScheduleFragment.disposables.add(
                this
            )
        }

        // Runs on every resume, after the feedback is attached.
        initDate()
        loadData()
        initScheduleView()

    }
    /**
     * The first list reads state into the UI; distinctUntilChanged refreshes an adapter only when
     * the derived list is not equal to the last one. The second list sends events into the loop:
     * the tapped child as ClickedChild, and the previous/next date clicks.
     */
    private val bindUI: Function1<ObservableSchedulerContext<ScheduleState>, Observable<ScheduleEvent>> =
        bind { state ->
            Bindings(
                listOf(
                    state.source.map { state -> state.getEvents }
                        .distinctUntilChanged()
                        .subscribe {
                            updateEvents(it)
                        },
                    state.source.map { state -> state.childrenViewModels }
                        .distinctUntilChanged()
                        .subscribe {
                            updateChildrenList(
                                it
                            )
                        }
                ),
                listOf(
                    childrenAdapter.clicks().map { ScheduleEvent.ClickedChild(it) },

                    dateSelector.prevClicks { ScheduleEvent.ClickedPreviousDate },
                    dateSelector.nextClicks { ScheduleEvent.ClickedNextDate }
                )
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // weekView is looked up through the activity; this assignment must run before onResume
        // uses weekView.
        activity?.let { weekView = it.findViewById(R.id.weekView) }

    }

}
