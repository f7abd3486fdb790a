/*
 * Shows the calendar's event list and reports the user's actions on it through a feedback loop run
 * by the host activity. On each resume, bindUI is handed to the host's onAttachFeedbacks. Its
 * state side maps CalendarState to event view models and passes changed lists to updateList. Its
 * event side turns the adapter's click, edit-rate and share streams into CalendarEvent values. The
 * host returns a Disposable that is disposed in onPause, so updates and events flow only between
 * resume and pause. onAttach must have set listener first.
 */
package com.zenvatra.daycarechannelparent.Calendar.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Calendar.Adapters.EventsAdapter
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.EventViewModel
import com.zenvatra.daycarechannelparent.Calendar.RxSection.getCalendarEventsViewModels
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.hide
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.show
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_events.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.Feedback
import org.notests.rxfeedback.bind

class EventsFragment : BaseFragment() {

    /**
     * Assigned in onAttach. If it is null, onResume skips both the screen report and the feedback
     * attach.
     */
    var listener: FragmentListener<Feedback<CalendarState, CalendarEvent>>? = null
    /**
     * One adapter per fragment, so the click streams used in bindUI and the list that updateList
     * fills come from the same object.
     */
    var eventsAdapter: EventsAdapter = EventsAdapter()
    /**
     * Holds the Disposable from each resume until the next onPause disposes and clears it.
     */
    private val disposables: MutableList<Disposable> = ArrayList()

    // Renders the events list from state and turns adapter clicks into calendar events.
    private val bindUI: Feedback<CalendarState, CalendarEvent> = bind { state ->
        Bindings(subscriptions = listOf(
            state.source.map { it.getCalendarEventsViewModels() }.distinctUntilChanged().subscribe { updateList(it)  },
        ), events = listOf(
            eventsAdapter.clicks().map {
                CalendarEvent.ClickedEvent(
                    it
                )
            },
            eventsAdapter.editRate().map { CalendarEvent.ClickedEditRateEvent(it) },
            eventsAdapter.shareClick().map { CalendarEvent.ClickedShareEvent(it) }
        ))
    }

    companion object {
        /**
         * The empty arguments bundle means nothing is passed in at creation.
         */
        fun newInstance(): EventsFragment {
            val fragment = EventsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_events, container, false)
    }

    private fun initData() {
        // Repeated on each resume. The title and subtitle fill the empty-state view.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = eventsAdapter
        title.setText(getString(R.string.empty_state_events_title))
        subtitle.setText(getString(R.string.empty_state_events_subtitle))
    }

    /**
     * Reached only on a changed list, because of distinctUntilChanged. An empty list hides the
     * recycler, clears the adapter and shows llNoData. For example, 5 events hide llNoData and
     * show 5 rows.
     */
    internal fun updateList(eventsViewModels: List<EventViewModel>) {
        if (eventsViewModels.isEmpty()) {
            llNoData.show()
            recyclerView.hide()
            eventsAdapter.update(emptyList())
        } else {
            llNoData.hide()
            recyclerView.show()
            eventsAdapter.update(eventsViewModels)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FragmentListener stops the fragment at attach time.
        if (context !is FragmentListener<*>) {
            throw RuntimeException(
                "Activity must implement FragmentListener")
        }
        listener = context as FragmentListener<Feedback<CalendarState, CalendarEvent>>
    }

    override fun onPause() {
        super.onPause()
        // Disposing also cuts the adapter event streams, so clicks while paused reach no one.
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to the host under its tag before attaching feedback.
        listener?.onFragmentResumed("tag_events")
        // The single-element array is spread into the vararg, and any returned Disposable is kept
        // for onPause.
        val disposable = listener?.onAttachFeedbacks(*arrayOf(bindUI))
        if (disposable != null) {
            disposables.add(disposable)
        }
        initData()
    }
}
