/*
 * Shows a rate-the-app dialog built from the custom_alert_dialog layout and turns the user's
 * choice into a single DashboardEvent. Each subscription to the Observable that invoke returns
 * inflates and shows a fresh dialog. Each of the three buttons emits its event, dismisses the
 * dialog and completes the stream, while disposing the subscription dismisses the dialog from
 * outside. Errors raised inside the create block are logged through LoggerUtil before they reach
 * the subscriber.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.Observable

class RateAppFeedbackEvents(private val activity: DashboardActivity) : (Unit) -> Observable<DashboardEvent> {

    override fun invoke(unit: Unit): Observable<DashboardEvent> {
        // The block runs on every subscribe and builds views, so it must be subscribed on the
        // Android main thread. alertDialog stays null until it is created below, and the click
        // handlers read it only when they fire.
        return Observable.create<DashboardEvent> { emitter ->
            var alertDialog: AlertDialog? = null

            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val view = inflater.inflate(R.layout.custom_alert_dialog, null)
            // Back press and outside touches do not close the dialog, so it closes only through a
            // button or disposal.
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(view)

            val alertDialogTopBorder = view.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)
            val alertDialogIcon = view.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
            val alertDialogText = view.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
            val alertDialogNegativeButton = view.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
            val alertDialogPositiveButton = view.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
            val alertDialogNeutralButton = view.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)

            alertDialogTopBorder.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorButtonPrimary))
            alertDialogIcon.setImageResource(R.drawable.dialog_rate)
            alertDialogText.text = activity.resources.getString(R.string.rate_app_rating_text)

            alertDialogNegativeButton.text = activity.resources.getString(R.string.rate_app_maybe)
            alertDialogPositiveButton.text = activity.resources.getString(R.string.rate_app_yes)
            alertDialogNeutralButton.text = activity.resources.getString(R.string.rate_app_no)
            alertDialogPositiveButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorButtonPrimary))

            // No maps to ClickedDontShowRate, Maybe (negative) to ClickedRateAppLater and Yes
            // (positive) to ClickedRateApp. The emitter ignores anything sent after onComplete, so
            // each subscription yields at most one event.
            alertDialogNeutralButton.setOnClickListener {
                emitter.onNext(DashboardEvent.ClickedDontShowRate)
                alertDialog?.dismiss()
                emitter.onComplete()
            }

            alertDialogNegativeButton.setOnClickListener {
                emitter.onNext(DashboardEvent.ClickedRateAppLater)
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            alertDialog?.setOnCancelListener {
                emitter.onNext(DashboardEvent.ClickedRateAppLater)
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            alertDialogPositiveButton.setOnClickListener {
                emitter.onNext(DashboardEvent.ClickedRateApp)
                alertDialog?.dismiss()
                emitter.onComplete()
            }

            // The dialog is created after the button handlers are attached. They capture the
            // variable rather than its value, so they dismiss this instance.
            alertDialog = dialogBuilder.create()
            alertDialog?.show()

            // Disposing the subscription dismisses the dialog.
            emitter.setCancellable {
                alertDialog?.dismiss()
            }
        }.doOnError { error ->
            LoggerUtil.crashLog("crash log failure", error)
        }
    }
}
