/*
 * Shows a non-cancelable custom dialog that asks whether to take the app tour, wrapped in a cold
 * Observable that emits one DashboardEvent per subscription. Each subscription inflates, styles
 * and shows its own dialog. The positive button emits ClickedShowTour, the negative one
 * ClickedDontShowTour, and each then dismisses the dialog and completes. Errors pass through
 * UserTourDialogFeedbackErrorConsumer via doOnError before reaching the subscriber.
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
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.getDimen

import io.reactivex.Observable

/**
 * Implementing the (Unit) -> Observable function type lets an instance be passed wherever such a
 * function is expected, for example to flatMap over a stream of Unit triggers.
 */
class UserTourDialogEvents(private val dashboardActivity: DashboardActivity) :
    (Unit) -> Observable<DashboardEvent> {

    override fun invoke(p1: Unit): Observable<DashboardEvent> =
        Observable.create<DashboardEvent> { emitter ->
            var alertDialog: AlertDialog? = null

            val builder = AlertDialog.Builder(dashboardActivity)
            val inflater = dashboardActivity.layoutInflater
            // Inflated with a null parent because the builder supplies the dialog's container
            // through setView.
            val dialogView = inflater.inflate(R.layout.custom_alert_dialog, null)

            builder.setCancelable(false)
            builder.setView(dialogView)

            val alertDialogTopBorder =
                dialogView.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)
            val alertDialogIcon =
                dialogView.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
            val alertDialogText =
                dialogView.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
            val alertDialogNegativeButton =
                dialogView.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
            val alertDialogPositiveButton =
                dialogView.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
            val alertDialogNeutralButton =
                dialogView.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)

            // Hiding the neutral button leaves exactly two choices, so every click path ends in
            // one of the two events.
            ViewUtilities.hide(alertDialogNeutralButton)

            alertDialogTopBorder.setBackgroundColor(
                ContextCompat.getColor(
                    dashboardActivity,
                    R.color.colorButtonPrimary
                )
            )

            alertDialogIcon.setImageResource(R.drawable.dialog_rate)
            // Height and width use the same dimension, so the icon is square, and they are set
            // before show so the first layout uses them.
            alertDialogIcon.layoutParams.height =
                getDimen(R.dimen.rate_image_height_width).toInt()
            alertDialogIcon.layoutParams.width =
                getDimen(R.dimen.rate_image_height_width).toInt()

            alertDialogText.text =
                dashboardActivity.resources.getString(R.string.wizard_app_description)

            alertDialogNegativeButton.text = dashboardActivity.resources.getString(R.string.no)

            alertDialogPositiveButton.text = dashboardActivity.resources.getString(R.string.ok)

            with(alertDialogPositiveButton) {
                setBackgroundColor(
                    ContextCompat.getColor(
                        dashboardActivity,
                        R.color.colorButtonPrimary
                    )
                )
                setOnClickListener {
                    // The event is emitted before onComplete, since RxJava drops emissions made
                    // after completion.
                    emitter.onNext(DashboardEvent.ClickedShowTour)
                    alertDialog?.dismiss()
                    emitter.onComplete()
                }
            }

            alertDialogNegativeButton.setOnClickListener {
                emitter.onNext(DashboardEvent.ClickedDontShowTour)
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            alertDialog?.setOnCancelListener {
                emitter.onNext(DashboardEvent.ClickedDontShowTour)
                alertDialog?.dismiss()
                emitter.onComplete()
            }

            // The dialog is created only after the views' click listeners are set, so they are in
            // place when it first appears.
            alertDialog = builder.create()
            alertDialog?.show()

            // Disposing the subscription before a click dismisses the dialog.
            emitter.setCancellable { alertDialog?.dismiss() }
        }.doOnError(UserTourDialogFeedbackErrorConsumer)
}
