/*
 * Turns feedback-loop state into a modal AlertDialog and turns the user's choice back into an
 * event stream. alertFeedback passes the state query to reactSafely, with presentAlertDialog as
 * the effect. presentAlertDialog builds and shows a dialog for each subscription. It emits the
 * event of whichever button or cancel closes the dialog, then completes.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.app.Activity
import android.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.notests.rxfeedback.Optional
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.asSignal
import org.notests.sharedsequence.empty

fun <State,Event> Activity.alertFeedback(query: (state: State) -> Optional<Alert<Event>>): (Driver<State>) -> Signal<Event> = reactSafely (
        query = query,
        effects = {
            presentAlertDialog(it)
        }
)

fun<Event> Activity.presentAlertDialog(alert: Alert<Event>): Signal<Event> {
    // Nothing is built or shown until something subscribes, and each new subscriber gets its own
    // dialog.
    val alertObservable = Observable.create<Event> {emitter: ObservableEmitter<Event> ->

    val builder = AlertDialog.Builder(this)
            .apply {
                setTitle(alert.title)
                setMessage(alert.message)
            }


    // Each of the three buttons is added only when its action is present; pressing one emits that
    // action's event and then completes the stream.
    alert.positiveAction?.let {
            action ->
        builder.setPositiveButton(action.title, { _, _ ->
            emitter.onNext(action.event)
            emitter.onComplete()
        })
    }

    alert.negativeAction?.let { action ->
        builder.setNegativeButton(action.title, { _, _ ->
            emitter.onNext(action.event)
            emitter.onComplete()
        })
    }

    alert.neutralAction?.let { action ->
        builder.setNeutralButton(action.title, { _, _ ->
            emitter.onNext(action.event)
            emitter.onComplete()
        })
    }

    // With a dismiss event, back-press or an outside touch emits it. Without one the dialog cannot
    // be cancelled, so only a button or disposal closes it.
    if (alert.dismissEvent != null) {
        builder.setOnCancelListener {
            emitter.onNext(alert.dismissEvent!!)
            emitter.onComplete()
        }
    }
    else {
        builder.setCancelable(false)
    }

    val dialog = builder.create()
    dialog.show()
    // Disposing the subscription dismisses the dialog.
    emitter.setCancellable {
        dialog.dismiss()
    }}
    return  alertObservable.asSignal(Signal.empty())
}
