/*
 * Shows the reminder settings screen and plugs it into an RxFeedback loop that the host activity
 * runs. On each resume the fragment hands the activity three feedback functions, and on each pause
 * it disposes the subscription it got back. bindUI draws the duration list and both reminder times
 * from SettingsState, and it turns spinner picks, switch toggles and label clicks into
 * SettingsEvents. The two react feedbacks open a time picker while the state yields a request for
 * one. createTimersDialog sends the chosen time, or a cancel, back into the loop as events.
 */
package com.zenvatra.daycarechannelparent.Settings.Fragments

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Settings.Adapters.DurationSpinnerAdapter
import com.zenvatra.daycarechannelparent.Settings.RxSection.DurationViewModel
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsEvent
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsState
import com.zenvatra.daycarechannelparent.Settings.RxSection.getDurationsViewModels
import com.zenvatra.daycarechannelparent.Settings.RxSection.getEventRemindTime
import com.zenvatra.daycarechannelparent.Settings.RxSection.getRequestRemindTime
import com.zenvatra.daycarechannelparent.Settings.RxSection.loadEventsTimePickerDialog
import com.zenvatra.daycarechannelparent.Settings.RxSection.loadRequestTimePickerDialog
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.itemSelected
import com.zenvatra.daycarechannelparent.Utils.watchChange
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class RemindersFragment : BaseFragment() {

    /**
     * Made again by loadData on every resume, and used by both spinners. Touching it before the
     * first onResume throws, because it is lateinit.
     */
    lateinit var adapter: DurationSpinnerAdapter
    /**
     * Set in onAttach, which throws if the host does not implement FragmentListener. The type
     * parameter matches the feedback functions passed to onAttachFeedbacks.
     */
    var listener: FragmentListener<((ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent>)>? = null
    /**
     * Holds the subscription from onAttachFeedbacks only from onResume to onPause, so the feedback
     * loop runs just while the screen is resumed.
     */
    val disposables = mutableListOf<Disposable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_reminder, container, false)

    }

    override fun onPause() {
        super.onPause()

        // Disposing stops bindUI's view subscriptions and closes any open time picker through its
        // setCancellable block.
        for (disposable in disposables) {
            disposable.dispose()
        }
        // Clearing keeps the next pause from disposing the same subscriptions again.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        listener?.onFragmentResumed("tag_reminders")
        // The spinners' adapter must exist before bindUI, which fills it, is attached.
        loadData()

        // Each resume attaches a new set of the three feedbacks, passed as varargs. With a null
        // listener nothing is attached and nothing is stored.
        val disposable = listener?.onAttachFeedbacks(*arrayOf(
                bindUI,
                showEventsTimePickerDialog(),
                showRequestTimePickerDialog()))

        disposable?.let {
            disposables.add(it)
        }
    }

    private fun loadData() {
        adapter = DurationSpinnerAdapter()
        // Both spinners share one adapter instance, so a single updateList call refreshes both
        // lists.
        view!!.findViewById<AppCompatSpinner>(R.id.spEvents).adapter = adapter
        view!!.findViewById<AppCompatSpinner>(R.id.spRequests).adapter = adapter
    }

    /**
     * The property is built when the fragment is constructed. Its lambda only runs when the host
     * invokes the feedback after onResume, so view is set by then.
     */
    val bindUI: (ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent> = bind { state ->
        val subscriptions = listOf(
                state.source
                        .map { it.getDurationsViewModels() }
                        .distinctUntilChanged()
                        .subscribe {
                            // distinctUntilChanged means the adapter is only refilled when the
                            // duration view models actually differ, not on every state emission.
                            updateList(it)
                        },
                state.source
                        .map { it.getEventRemindTime() }
                        .distinctUntilChanged()
                        .subscribe {
                            view!!.findViewById<TextView>(R.id.tvEvent).text = it
                        },
                state.source
                        .map { it.getRequestRemindTime() }
                        .distinctUntilChanged()
                        .subscribe {
                            view!!.findViewById<TextView>(R.id.tvRequest).text = it
                        })

        // Each widget stream is mapped to its own SettingsEvent. Bindings feeds these events into
        // the loop and ties the subscriptions above to the feedback's lifetime.
        val events = listOf(

                view!!.findViewById<AppCompatSpinner>(R.id.spEvents)
                        .itemSelected()
                        .map { SettingsEvent.EventsItemSelected(it) },
                view!!.findViewById<AppCompatSpinner>(R.id.spRequests)
                        .itemSelected()
                        .map { SettingsEvent.RequestsItemSelected(it) },
                view!!.findViewById<Switch>(R.id.eventsSwitch)
                        .watchChange()
                        .map { SettingsEvent.EventsSwitchedChecked(it) },
                view!!.findViewById<Switch>(R.id.invoicesSwitch)
                        .watchChange()
                        .map { SettingsEvent.InvoicesSwitchedChecked(it) },
                view!!.findViewById<Switch>(R.id.requestsSwitch)
                        .watchChange()
                        .map { SettingsEvent.RequestsSwitchedChecked(it) },
                view!!.findViewById<TextView>(R.id.tvEvent)
                        .watchClicks { SettingsEvent.ClickedEventReminder },
                view!!.findViewById<TextView>(R.id.tvRequest)
                        .watchClicks { SettingsEvent.ClickedRequestReminder })

        Bindings(subscriptions, events)
    }

    /**
     * react runs the effect when the request value is non-null and differs from the previous one;
     * true picks the event-reminder variants of the events.
     */
    private fun showEventsTimePickerDialog() = react(request = { state: SettingsState -> state.loadEventsTimePickerDialog() },
            effects = { createTimersDialog(it, true) })


    /**
     * false picks the request-reminder variants of the events.
     */
    private fun showRequestTimePickerDialog() = react(request = { state: SettingsState -> state.loadRequestTimePickerDialog() },
            effects = { createTimersDialog(it, false) })

    private fun createTimersDialog(time: String?, sendEvent: Boolean): Observable<SettingsEvent> {
        // The Observable is cold, so the dialog is only built and shown when react subscribes to
        // the effect.
        val observable = Observable.create<SettingsEvent> { emitter ->
            var amPm: String? = null

            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            // The picker opens at the device's current hour and minute. The final false argument
            // selects 12-hour mode.
            val mTimePicker = TimePickerDialog(activity!!, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->

                amPm = if (hourOfDay < 12) {
                    "AM"
                } else {
                    "PM"
                }

                // The hour is not zero-padded and the minute is, e.g. 13:05 gives "1:05 PM", 00:30
                // gives "12:30 AM" and 09:30 gives "9:30 AM".
                val timeSet = (if (hourOfDay % 12 == 0) 12 else hourOfDay % 12).toString() + ":" + String.format("%02d", minute) + " " + amPm
                if (sendEvent) {
                    emitter.onNext(SettingsEvent.ClickedEventTimeSet(timeSet))
                } else {
                    emitter.onNext(SettingsEvent.ClickedRequestTimeSet(timeSet))
                }
            }, hour, minute, false)
            // A back press or an outside tap cancels the dialog, which sends the cancel event for
            // the matching reminder.
            mTimePicker.setOnCancelListener {
                if (sendEvent) {
                    emitter.onNext(SettingsEvent.ClickedCancelEventTimeSet)
                } else {
                    emitter.onNext(SettingsEvent.ClickedCancelRequestTimeSet)
                }
            }

            // A dismiss happens on every close, including right after a time is set, so this
            // cancel event also follows ClickedEventTimeSet or ClickedRequestTimeSet.
            mTimePicker.setOnDismissListener {
                if (sendEvent) {
                    emitter.onNext(SettingsEvent.ClickedCancelEventTimeSet)
                } else {
                    emitter.onNext(SettingsEvent.ClickedCancelRequestTimeSet)
                }
            }

            mTimePicker.show()

            // Detach the dialog listeners and close the dialog once the subscription is disposed
            emitter.setCancellable {
                mTimePicker.setOnCancelListener(null)
                mTimePicker.setOnDismissListener(null)
                mTimePicker.dismiss()
            }
        }

        // Errors are logged and then still passed downstream. The dialog itself never calls
        // onError.
        return observable.doOnError { LoggerUtil.crashLog("crashLog dialog failure", it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The generic cast is unchecked: only the raw FragmentListener type is verified at
        // runtime.
        if (context is FragmentListener<*>) {
            listener = context as FragmentListener<((ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent>)>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    /**
     * bindUI calls this whenever the durations change, and it replaces the shared adapter's
     * contents.
     */
    fun updateList(feedsViewModels: List<DurationViewModel>) {
        adapter.update(feedsViewModels)
    }
}
