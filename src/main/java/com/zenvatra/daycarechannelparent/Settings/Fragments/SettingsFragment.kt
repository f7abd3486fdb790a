/*
 * Drives a settings screen through an RxFeedback loop that the host activity runs. bindUI writes
 * three values derived from each SettingsState onto views and turns six clickable rows into
 * SettingsEvent values. showDeactivationDialog reacts to a state request by showing a confirmation
 * dialog whose buttons emit one event and then complete. onAttach stores the host as a
 * FragmentListener, onResume hands both feedbacks to it and keeps the returned Disposable, and
 * onPause disposes it. Both feedbacks look up views with view!!, so they rely on being started
 * after onCreateView has produced the layout.
 */
package com.zenvatra.daycarechannelparent.Settings.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsEvent
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsState
import com.zenvatra.daycarechannelparent.Settings.RxSection.getButtonText
import com.zenvatra.daycarechannelparent.Settings.RxSection.getFirstSectionVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getInactiveDeviceLabelVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.loadDeactivateDialog
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class SettingsFragment : BaseFragment() {

    /**
     * Assigned in onAttach from the host context; the generic argument is the RxFeedback feedback
     * shape, a function from the state context to an event stream, which is what bind and react
     * build.
     */
    var listener: FragmentListener<(ObservableSchedulerContext<SettingsState>) ->
    Observable<SettingsEvent>>? = null

    /**
     * Each map plus distinctUntilChanged writes a view property only when that derived value
     * changes; for example, a state update that leaves the button text the same does not reassign
     * tvActivate.text.
     */
    val bindUI = bind<SettingsState, SettingsEvent> { state ->
        val subscriptions = listOf(
                state.source.map(SettingsState::getFirstSectionVisibility)
                        .distinctUntilChanged()
                        .subscribe {
                            view!!.findViewById<CardView>(R.id.cvFirstSection)
                                    .visibility = it
                        },

                state.source.map(SettingsState::getInactiveDeviceLabelVisibility)
                        .distinctUntilChanged()
                        .subscribe {
                            view!!.findViewById<TextView>(R.id.tvInactiveDevice)
                                    .visibility = it
                        },

                state.source.map(SettingsState::getButtonText)
                        .distinctUntilChanged()
                        .subscribe {
                            view!!.findViewById<TextView>(R.id.tvActivate)
                                    .text = it
                        })

        // Each watchClicks turns a tap on its row into one fixed event, and Bindings pairs these
        // inputs with the subscriptions above so one feedback wires both directions.
        val events = listOf(
                view!!.findViewById<LinearLayout>(R.id.llTour)
                        .watchClicks { SettingsEvent.ClickedTakeTour },

                view!!.findViewById<LinearLayout>(R.id.llReminders)
                        .watchClicks { SettingsEvent.ClickedReminders },

                view!!.findViewById<LinearLayout>(R.id.llRegulations)
                        .watchClicks { SettingsEvent.ClickedRegulations },

                view!!.findViewById<LinearLayout>(R.id.llHelp)
                        .watchClicks { SettingsEvent.ClickedHelpFeedback },

                view!!.findViewById<LinearLayout>(R.id.llAbout)
                        .watchClicks { SettingsEvent.ClickedAbout },

                view!!.findViewById<CardView>(R.id.cvDeactivate)
                        .watchClicks { SettingsEvent.ClickedDeactivate })

        Bindings(subscriptions, events)
    }

    /**
     * react starts the effect when loadDeactivateDialog yields a request for the current state;
     * the Observable lives until a button is pressed or the effect is disposed.
     */
    private fun showDeactivationDialog() = react(SettingsState::loadDeactivateDialog, {
        Observable.create<SettingsEvent> { emitter ->
            val activity = activity!!
            // Declared before the builder so the click lambdas, which are built before create()
            // runs, can reach the dialog; they only read it on a press, after create() has
            // assigned it.
            var alertDialog: AlertDialog? = null

            val builder = AlertDialog.Builder(activity)
            val layoutInflater = activity.layoutInflater
            val dialogView = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
            // Back presses and outside touches do not close the dialog, so it ends through its
            // buttons or through disposal.
            builder.setCancelable(false)
            builder.setView(dialogView)

            val topBorder = dialogView.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)
            val dialogIcon = dialogView.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
            val dialogText = dialogView.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
            val dialogNegativeButton = dialogView.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
            val dialogPositiveButton = dialogView.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
            val dialogNeutralButton = dialogView.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)

            topBorder.setBackgroundColor(ContextCompat.getColor(activity, R.color.alertDialogButtonDanger))
            // Only two choices are offered, so the third button is hidden.
            dialogNeutralButton.visibility = View.GONE
            dialogIcon.setImageResource(R.drawable.request_reset)

            dialogText.text = resources.getString(R.string.dialog_reset)
            dialogNegativeButton.text = resources.getString(R.string.cancel)
            dialogPositiveButton.text = resources.getString(R.string.reset)
            dialogPositiveButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.alertDialogButtonDanger))

            // Each button emits one event, dismisses the dialog and then completes, so the effect
            // finishes after a single decision.
            dialogNegativeButton.setOnClickListener {
                emitter.onNext(SettingsEvent.ClickedCancelDeactivate)
                alertDialog?.dismiss()
                emitter.onComplete()
            }

            alertDialog?.setOnCancelListener {
                emitter.onNext(SettingsEvent.ClickedCancelDeactivate)
                alertDialog?.dismiss()
                emitter.onComplete()
            }

            dialogPositiveButton.setOnClickListener {
                emitter.onNext(SettingsEvent.ClickedResetDeactivate)
                alertDialog?.dismiss()
                emitter.onComplete()
            }

            alertDialog = builder.create()
            alertDialog?.show()

            // When the effect is disposed, for example by onPause or a state change, the dialog is
            // dismissed instead of lingering.
            emitter.setCancellable { alertDialog?.dismiss() }
        }.doOnError { LoggerUtil.crashLog("crashLog dialog failure", it) }
    })

    /**
     * Collects the Disposable returned on every onResume so that onPause can stop the feedbacks;
     * disposing also triggers the setCancellable dismissal of an open dialog.
     */
    val disposables = arrayListOf<Disposable>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the raw FragmentListener type can be tested, because generics are erased at
        // runtime, so the function type in the cast is not verified here.
        if (context is FragmentListener<*>)
            listener = context as FragmentListener<(ObservableSchedulerContext<SettingsState>)
            -> Observable<SettingsEvent>>
        else throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Stops both feedbacks while the fragment is out of the foreground; onResume builds fresh
        // ones.
        disposables.forEach(Disposable::dispose)
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which screen is active, using this tag string, before it receives the
        // feedbacks.
        listener?.onFragmentResumed("tag_settings")
        // showDeactivationDialog() is called anew on each resume to produce a new feedback; if the
        // host returns null, the ?. chain stores nothing.
        listener?.onAttachFeedbacks(bindUI, showDeactivationDialog())?.let(disposables::add)
    }
}
