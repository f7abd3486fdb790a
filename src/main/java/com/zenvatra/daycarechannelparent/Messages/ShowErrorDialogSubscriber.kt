/*
 * Builds and shows a one-button alert dialog for an ErrorModel each time the Observable is
 * subscribed. The neutral and negative buttons are hidden, the top border and positive button get
 * the danger color, and the text and button title come from the model. The dialog lives in a
 * Ref.ObjectRef, so the cancel, click and dispose handlers all reach the same instance even though
 * the click handler is built after create().
 */
package com.zenvatra.daycarechannelparent.Messages

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.R

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref

class ShowErrorDialogSubscriber(private val owner: ShowErrorDialogFunction,
                                private val errorModel: ErrorModel): ObservableOnSubscribe<MessagesEvent> {

    override fun subscribe(emitter: ObservableEmitter<MessagesEvent>) {
        val activity = owner.activity
        val alert = Ref.ObjectRef<AlertDialog>()
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = activity.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.popup_alert_dialog, null)
        // With setCancelable(false), the back key and touches outside the dialog do not close it.
        builder.setCancelable(false)
        builder.setView(dialogLayout)

        val topBorder = dialogLayout.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)
        val dialogText = dialogLayout.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
        val buttonNegative = dialogLayout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
        val buttonPositive = dialogLayout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
        val buttonNeutral = dialogLayout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)

        topBorder.setBackgroundColor(ContextCompat.getColor(activity, R.color.alertDialogButtonDanger))

        buttonNeutral.visibility = View.GONE
        buttonNegative.visibility = View.GONE
        dialogText.text = errorModel.message
        // actions needs at least one entry; an empty list throws here, before the dialog exists,
        // and the Observable errors.
        buttonPositive.text = errorModel.actions[0].title
        buttonPositive.setBackgroundColor(ContextCompat.getColor(activity, R.color.alertDialogButtonDanger))

        alert.element = builder.create()
        alert.element.setOnCancelListener(errorDialogCancelListener(alert, emitter))

        buttonPositive.setOnClickListener(errorDialogPositiveClickListener(emitter, alert))

        alert.element.show()

        // Disposing the subscription runs errorDialogDismissOnDispose with this dialog.
        emitter.setCancellable(errorDialogDismissOnDispose(alert))
    }
}
