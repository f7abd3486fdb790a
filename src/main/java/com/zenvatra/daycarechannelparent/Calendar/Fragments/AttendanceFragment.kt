/*
 * Shows the calendar's attendance list as a feedback loop that the host activity runs. onAttach
 * stores the host as listener, and each onResume hands bindUI to the host's onAttachFeedbacks. The
 * returned Disposable is kept so onPause can end the registration. While registered, each
 * CalendarState is mapped to attendance view models, repeats are skipped, and the result goes to
 * updateAbsencesList, which switches between the list and the empty-state view. The views touched
 * in initData and updateAbsencesList exist only after onCreateView has inflated the layout.
 */
package com.zenvatra.daycarechannelparent.Calendar.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Calendar.Adapters.AttendanceAdapter
import com.zenvatra.daycarechannelparent.Calendar.RxSection.AttendanceViewModel
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.getCalendarAttendancesItemsViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.hide
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.show
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_events.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.Feedback
import org.notests.rxfeedback.bind

class AttendanceFragment : BaseFragment() {

    /**
     * Set in onAttach. While it is null, onResume neither reports the screen nor attaches
     * feedback.
     */
    var listener: FragmentListener<Feedback<CalendarState, CalendarEvent>>? = null
    var attendanceAdapter: AttendanceAdapter = AttendanceAdapter()
    /**
     * Filled in onResume and emptied in onPause, so each resume/pause pair leaves no live
     * subscription behind.
     */
    private val disposables: MutableList<Disposable> = ArrayList()

    // Renders the attendance list from state; this screen emits no events.
    private val bindUI: Feedback<CalendarState, CalendarEvent> = bind { state ->
        Bindings(subscriptions = listOf(
            state.source.map { it.getCalendarAttendancesItemsViewModel() }.distinctUntilChanged().subscribe { updateAbsencesList(it) },
        ), events = listOf()
        )
    }

    companion object {
        /**
         * The bundle is empty because the fragment reads no arguments.
         */
        fun newInstance(): AttendanceFragment {
            val fragment = AttendanceFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_events, container, false)
    }

    private fun initData() {
        // This runs on every resume, not only once, so the layout manager and adapter are set
        // again each time.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = attendanceAdapter
        // These texts belong to the empty-state view llNoData.
        title.setText(getString(R.string.empty_attendeance_menu_title))
        subtitle.setText(getString(R.string.empty_attendance_menu_subtitle))
    }

    /**
     * bindUI calls this only when the mapped list differs from the previous one. For example, a
     * list of 3 shows the recycler with 3 rows, while an empty list clears the adapter and shows
     * llNoData instead.
     */
    internal fun updateAbsencesList(viewModels: List<AttendanceViewModel>) {
        if (viewModels.isEmpty()) {
            llNoData.show()
            attendanceAdapter.update(emptyList())
            recyclerView.hide()
        } else {
            llNoData.hide()
            recyclerView.show()
            attendanceAdapter.update(viewModels)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails here at attach time rather than on first use.
        if (context !is FragmentListener<*>) {
            throw RuntimeException(
                "Activity must implement FragmentListener")
        }
        listener = context as FragmentListener<Feedback<CalendarState, CalendarEvent>>
    }

    override fun onPause() {
        super.onPause()
        // Disposing ends the state subscription, so no list updates arrive while paused.
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The tag tells the host which calendar screen is now visible.
        listener?.onFragmentResumed("tag_absences")
        // bindUI is passed as the single vararg element, and the host returns one Disposable for
        // that registration.
        val disposable = listener?.onAttachFeedbacks(*arrayOf(bindUI))
        if (disposable != null) {
            disposables.add(disposable)
        }
        initData()
    }
}
