/*
 * Shows a non-cancelable custom alert dialog that displays a freshly issued PIN and reports the
 * user's choice as one ParentEvent. Tapping Share emits ClickedSharePin with the PIN, while
 * tapping the positive button emits ClickedDonePin. Either tap dismisses the dialog and completes
 * the stream, so each subscription yields at most one event.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.R
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PinDialogSubscriber(private val owner: PinDialogEventSource, private val pin: String) : ObservableOnSubscribe<ParentEvent> {
    override fun subscribe(emitter: ObservableEmitter<ParentEvent>) {
        val activity = owner.activity
        // Declared before the builder so the click lambdas can capture it; it is only assigned at
        // create(), and the buttons cannot be tapped before the dialog is shown.
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.custom_alert_dialog, null)
        // Back press and outside touches cannot close the dialog, so the only exits are the two
        // buttons or disposing the subscription.
        builder.setCancelable(false)

        builder.setView(layout)
        // These views come from the dckidling package's R, while the subtitle comes from this
        // app's R; any missing id throws here, and Observable.create delivers that as onError.
        val view = layout.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)!!
        val icon = layout.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)!!
        val alertDialogText = layout.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)!!
        val subtitle = layout.findViewById<TextView>(R.id.subtitleText)!!
        val negativeButton = layout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)!!
        val positiveButton = layout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)!!
        val neutralButton = layout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)!!
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorButtonPrimary))
        neutralButton.visibility = View.GONE
        subtitle.visibility = View.VISIBLE

        icon.setImageResource(R.drawable.pin_dialog)
        alertDialogText.text =  owner.activity.resources.getString(R.string.dialog_reset)
        negativeButton.text = owner.activity.resources.getString(R.string.share)
        positiveButton.text = owner.activity.resources.getString(R.string.request_done)


        positiveButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorButtonPrimary))

        alertDialogText.text = owner.activity.getString(R.string.your_new_pin)
        // The PIN itself is shown in the subtitle, which is made visible above.
        subtitle.text = pin

        // The event is emitted before dismiss and onComplete, so downstream receives the PIN even
        // though the stream ends right after.
        negativeButton.setOnClickListener {
            emitter.onNext(ParentEvent.ClickedSharePin(pin))
            alertDialog?.dismiss()
            emitter.onComplete()
        }
        // The dialog is not created yet here, so this listener is never attached
        alertDialog?.setOnCancelListener {
            emitter.onNext(ParentEvent.ClickedDonePin)
            alertDialog?.dismiss()
            emitter.onComplete()
        }
        positiveButton.setOnClickListener {
            emitter.onNext(ParentEvent.ClickedDonePin)
            alertDialog?.dismiss()
            emitter.onComplete()
        }
        // create() runs after setView and the listeners are set, and this assignment is what the
        // click lambdas read when they dismiss.
        alertDialog = builder.create()
        alertDialog?.show()
        // Disposing the subscription dismisses the dialog.
        emitter.setCancellable {
            // This also runs when the stream completes after a click, so dismiss can be called a
            // second time, which does nothing on an already dismissed dialog.
            alertDialog?.dismiss()
        }
    }
}
