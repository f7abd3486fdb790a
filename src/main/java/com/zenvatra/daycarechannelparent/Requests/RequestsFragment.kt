/*
 * Shows the parent's list of requests and connects it to a feedback loop that the host activity
 * runs. On each resume the fragment sets up the recycler view and the empty-state overlay, then
 * gives the activity three feedbacks: bindUI, which draws state slices onto views and turns
 * filter, tab, remind and deliver clicks into events, and two react feedbacks that show a dialog
 * while the state's query yields a value. The disposable returned by the activity is kept until
 * onPause disposes it, so the loop, its view subscriptions and any open dialog live only between
 * resume and pause. The host activity must implement FragmentListener, or onAttach throws.
 */
package com.zenvatra.daycarechannelparent.Requests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestState
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestViewModel
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestsEvent
import com.zenvatra.daycarechannelparent.Requests.RxSection.attachEmptyState
import com.zenvatra.daycarechannelparent.Requests.RxSection.filterActivated
import com.zenvatra.daycarechannelparent.Requests.RxSection.noDataPlaceHolderText
import com.zenvatra.daycarechannelparent.Requests.RxSection.noDataPlaceHolderVisibility
import com.zenvatra.daycarechannelparent.Requests.RxSection.requestsViewModels
import com.zenvatra.daycarechannelparent.Requests.RxSection.showDeliverDialog
import com.zenvatra.daycarechannelparent.Requests.RxSection.showReminderDialog
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.tabChanged
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import com.google.android.material.tabs.TabLayout

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class RequestsFragment : BaseFragment(){

    companion object {
        /**
         * Gives the fragment an empty arguments bundle, so it needs no parameters.
         */
        fun newInstance(): RequestsFragment {
            val requestsFragment = Bundle()
            val fragment = RequestsFragment()
            fragment.arguments = requestsFragment
            return fragment
        }
    }

    /**
     * Stays null until loadData runs, and is replaced with a new instance on every resume.
     */
    private var emptyState: EmptyState? = null
    private  var listener: FragmentListener<(ObservableSchedulerContext<RequestState>) -> Observable<RequestsEvent>>? = null
    /**
     * One adapter serves the whole life of the fragment, so rows and click streams survive pause
     * and resume.
     */
    private var requestsAdapter: RequestsAdapter = RequestsAdapter()
    /**
     * Holds the loop subscription made in onResume so that onPause can dispose it.
     */
    private val disposables: ArrayList<Disposable> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_requests,container,false)
    }

    /**
     * Each state slice is mapped and passed through distinctUntilChanged, so a view is touched
     * only when its own slice changes. For example, a new list with the same placeholder text
     * leaves the TextView alone. Views are found with requireView, so this feedback may only run
     * while the view exists, which holds between onResume and onPause.
     */
    val bindUI = bind<RequestState, RequestsEvent> { stateObservableContext ->
        val subscriptions = listOf(
            stateObservableContext.source
                .map { state -> state.requestsViewModels }
                .distinctUntilChanged()
                .subscribe { requestsViewModels -> updateList(requestsViewModels) },
            stateObservableContext.source
                .map { state -> state.noDataPlaceHolderText }
                .distinctUntilChanged()
                .subscribe { placeholderText -> requireView().findViewById<TextView>(R.id.tvNoData).text = placeholderText },
            stateObservableContext.source
                .map { state -> state.noDataPlaceHolderVisibility }
                .distinctUntilChanged()
                .subscribe { visibility -> requireView().findViewById<TextView>(R.id.tvNoData).visibility = visibility },
            stateObservableContext.source
                .map { it.attachEmptyState }
                .distinctUntilChanged()
                .subscribe { attachEmptyState(it) },
            stateObservableContext.source
                .map { it.filterActivated }
                .distinctUntilChanged()
                .subscribe { isActivated ->
                    requireView().findViewById<DCRoundedButton>(R.id.buttonFilterRequest).isActivated = isActivated
                }
        )

        // These lookups run when the loop subscribes this feedback, not when the fragment is
        // built.
        val buttonFilter = requireView().findViewById<DCRoundedButton>(R.id.buttonFilterRequest)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.requestTabLayout)
        val events = listOf(
            buttonFilter.watchClicks {
                RequestsEvent.ClickedFilter
            },
            tabLayout.tabChanged().map {
                RequestsEvent.TabChanged(it)
            },
            requestsAdapter.remindClicks().map {
                RequestsEvent.ClickedRemindRequest(it)
            },
            requestsAdapter.deliverClicks().map {
                RequestsEvent.ClickedDeliverRequest(it)
            }
        )
        // Pairs the view subscriptions, which are disposed with the loop, with the event streams
        // the loop merges into its input.
        Bindings(subscriptions,events)
    }

    /**
     * Does nothing while emptyState is still null, which is the case before loadData has run.
     */
    fun attachEmptyState(it: Boolean) {
        if (it)
            emptyState?.attach()
        else
            emptyState?.detach()
    }

    private fun loadData(){
        // The layout manager and adapter are set again on each resume, and reusing the same
        // adapter keeps the rows it already had.
        requireView().findViewById<RecyclerView>(R.id.requestRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.requestRecyclerView).adapter = requestsAdapter

        // The overlay is built with the application context and sits in the fragment's rootView.
        emptyState = EmptyState(EmptyState.Companion.StateType.Requests, DaycareApplication.context, requireView().findViewById<RelativeLayout>(R.id.rootView))

        // Starts hidden. The first attachEmptyState value always gets through
        // distinctUntilChanged, so the state decides right away whether it is shown.
        emptyState?.detach()
    }

    /**
     * Runs the dialog while the state's query yields a value. When the loop drops the effect, the
     * emitter's cancellable dismisses the dialog.
     */
    private fun showDeliverDialog() = react<RequestState, Unit, RequestsEvent>(
        query =  {
            it.showDeliverDialog()
        },
        effects =  {
            Observable.create<RequestsEvent> { emitter ->
                val alert = AlertDialog.Builder(activity!!)
                val viewInflaterAlert = activity!!.layoutInflater
                val viewAlert = viewInflaterAlert.inflate(R.layout.custom_alert_dialog, null)
                // Back presses and outside taps cannot close the dialog, so it ends only through a
                // button or through disposal.
                alert.setCancelable(false)
                alert.setView(viewAlert)
                // Stays null until create below, and the click lambdas read it only when tapped,
                // after it has been set.
                var popUp: AlertDialog? = null

                // The view ids come from the com.zenvatra.dckidling R class, while the layout
                // comes from this app's R.
                val alertDialogIcon = viewAlert.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
                val alertDialogText = viewAlert.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
                val alertDialogNegativeButton = viewAlert.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
                val alertDialogPositiveButton = viewAlert.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
                val alertDialogNeutralButton = viewAlert.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)
                // Hiding the neutral button leaves a two-button cancel/confirm dialog.
                alertDialogNeutralButton.visibility = View.GONE

                alertDialogIcon.setImageResource(R.drawable.request_dialog_complete)
                alertDialogText.text  = resources.getString(R.string.request_dialog_complete_message)

                alertDialogNegativeButton.text = resources.getString(R.string.cancel)
                alertDialogPositiveButton.text = resources.getString(R.string.confirm)

                // Each button emits exactly one event, closes the dialog and completes, so one
                // effect run gives the loop one answer.
                alertDialogNegativeButton.setOnClickListener {
                    emitter.onNext(RequestsEvent.CanceledDeliver)
                    popUp?.dismiss()
                    emitter.onComplete()
                }

                popUp?.setOnCancelListener {
                    emitter.onNext(RequestsEvent.CanceledDeliver)
                    popUp?.dismiss()
                    emitter.onComplete()
                }

                // The confirm button sends ConfirmedDeliver to the loop.
                alertDialogPositiveButton.setOnClickListener {
                    emitter.onNext(RequestsEvent.ConfirmedDeliver)
                    popUp?.dismiss()
                    emitter.onComplete()
                }

                // The dialog is created only after the buttons are wired, because the listeners
                // are set on the inflated view, not on the dialog.
                popUp = alert.create()
                popUp?.show()
                // On dispose, for example in onPause, the dialog is dismissed.
                emitter.setCancellable { popUp?.dismiss() }
            }.doOnError { LoggerUtil.crashLog("crashLog failure", it) }
        }
    )

    /**
     * Works the same way as the delivery dialog, but shows a confirmation that a reminder was
     * added.
     */
    private fun showReminderDialog() = react<RequestState, Unit, RequestsEvent>(
        query =  {
            it.showReminderDialog()
        },
        effects =  {
            Observable.create<RequestsEvent> { emitter ->
                val alert = AlertDialog.Builder(activity!!)
                val viewInflaterAlert = activity!!.layoutInflater
                val viewAlert = viewInflaterAlert.inflate(R.layout.custom_alert_dialog, null)
                alert.setCancelable(false)
                alert.setView(viewAlert)
                var popUp: AlertDialog? = null

                val alertDialogIcon = viewAlert.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
                val alertDialogText = viewAlert.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
                val alertDialogNegativeButton = viewAlert.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
                val alertDialogPositiveButton = viewAlert.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
                val alertDialogNeutralButton = viewAlert.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)
                alertDialogNeutralButton.visibility = View.GONE
                // With the negative button hidden as well, only the Done button can be seen.
                alertDialogNegativeButton.visibility = View.GONE

                alertDialogIcon.setImageResource(R.drawable.request_dialog_remind)
                alertDialogText.text  = resources.getString(R.string.request_dialog_reminder_added)

                alertDialogNegativeButton.text = resources.getString(R.string.request_edit_settings)
                alertDialogPositiveButton.text = resources.getString(R.string.request_done)

                alertDialogNegativeButton.setOnClickListener {
                    emitter.onNext(RequestsEvent.EditSettingsReminder)
                    popUp?.dismiss()
                    emitter.onComplete()
                }

                popUp?.setOnCancelListener {
                    emitter.onNext(RequestsEvent.EditSettingsReminder)
                    popUp?.dismiss()
                    emitter.onComplete()
                }

                // Done sends DoneReminder to the loop and completes the effect.
                alertDialogPositiveButton.setOnClickListener {
                    emitter.onNext(RequestsEvent.DoneReminder)
                    popUp?.dismiss()
                    emitter.onComplete()
                }

                popUp = alert.create()
                popUp?.show()
                // When the loop drops this effect, for example in onPause, any dialog still open
                // is dismissed.
                emitter.setCancellable { popUp?.dismiss()}
            }.doOnError { LoggerUtil.crashLog("crashLog failure", it) }
        }
    )


    /**
     * Called only from bindUI, and only when the list of view models has changed.
     */
    fun updateList(requestsViewModels: List<RequestViewModel>) {
        requestsAdapter.update(requestsViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Type erasure means only FragmentListener itself can be checked, so the cast below is
        // unchecked. A wrong type argument would fail only later, when the feedbacks are used.
        if(context !is FragmentListener<*>) {
            throw RuntimeException("Activity must implement FragmentListener")
        } else {
            listener = context as FragmentListener<(ObservableSchedulerContext<RequestState>) -> Observable<RequestsEvent>>
        }
    }

    /**
     * Disposing the loop also stops the bindUI subscriptions and runs each dialog's cancellable,
     * which dismisses any open dialog.
     */
    override fun onPause() {
        super.onPause()
        disposables.forEach {
            it.dispose()
        }
        // Clearing the list keeps a later pause from disposing the same subscription twice.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // loadData has to run before the feedbacks are attached, so that the first
        // attachEmptyState value reaches a real EmptyState instead of null.
        loadData()
        // Reports which screen is now in front, using a fixed tag.
        listener?.onFragmentResumed("tag_requests")
        // Each resume builds new dialog feedbacks. If the listener is null, nothing is attached
        // and nothing is stored.
        listener?.onAttachFeedbacks(bindUI, showDeliverDialog(), showReminderDialog())?.apply {
            disposables.add(this)
        }
    }
}
