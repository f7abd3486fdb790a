/*
 * Turns a RateObject from the calendar state into a one-shot Observable that builds, shows and
 * tears down a rating AlertDialog. The dialog shows the selected event's name and date. The rating
 * bar writes each change back into the same RateObject, and updateRatingBar redraws the score and
 * status text. One button emits ClickedCancelDialog and the other emits SavedRating with the
 * updated RateObject, and either way the stream then completes.
 */
package com.zenvatra.daycarechannelparent.Calendar

import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.Observable

/*
Shows the rating dialog for an event and emits the saved rating or a cancel as calendar events.
*/
class ShowRatingDialogMapper(private val calendarActivity: CalendarActivity)
    :Function1<CalendarState.RateObject,Observable<CalendarEvent>> {
    override fun invoke(it: CalendarState.RateObject): Observable<CalendarEvent> {

        // Nothing is built until subscription, and each subscriber gets its own dialog. The block
        // touches views, so it has to run on the Android main thread.
        return Observable.create<CalendarEvent> { emitter ->


            var alertDialog: AlertDialog? = null

            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(calendarActivity)
            val layoutInflater = calendarActivity.layoutInflater
            val dialogView = layoutInflater.inflate(R.layout.layout_rating_dialog, null)
            // Because the dialog is non-cancelable, back presses and outside touches do not close
            // it. Only the buttons or disposal can.
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(dialogView)
            // If a view in the layout has a different type, these casts throw inside create. The
            // error then reaches doOnError, which logs it and passes it on downstream.
            val tvTitle = dialogView.findViewById(com.zenvatra.dckidling.R.id.tvEventTitle) as TextView
            val tvDate = dialogView.findViewById(R.id.tvEventDate) as TextView
            val tvRate = dialogView.findViewById(com.zenvatra.dckidling.R.id.tvRate) as TextView
            val tvRateStatus = dialogView.findViewById(R.id.tvRateStatus) as TextView
            val ratingbar = dialogView.findViewById(com.zenvatra.dckidling.R.id.ratingEvent) as RatingBar

            val btnPositive =
                dialogView.findViewById(com.zenvatra.dckidling.R.id.alertDialogNegativeButton) as Button

            val btnNegative =
                dialogView.findViewById(com.zenvatra.dckidling.R.id.alertDialogPositiveButton) as Button

            tvTitle.text = it.selectedEvent.name
            tvDate.text = DateUtilities.geSimpleDateFormatForDisplay(
                DaycareApplication.context,
                it.selectedEvent.activityDate
            )
            // The stored rate is drawn before the listener is attached, so the dialog opens
            // showing the current value.
            updateRatingBar(it, ratingbar,tvRate, tvRateStatus)
            ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
                it.rate = rating
                updateRatingBar(it, ratingbar,tvRate, tvRateStatus)
            }

            // Each handler emits one event, dismisses the dialog, then completes. After completion
            // the emitter drops any further emissions, so a dialog yields at most one event.
            btnPositive.setOnClickListener {
                emitter.onNext(CalendarEvent.ClickedCancelDialog)
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            alertDialog?.setOnCancelListener {
                emitter.onNext(CalendarEvent.ClickedCancelDialog)
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            btnNegative.setOnClickListener { _ ->
                emitter.onNext(CalendarEvent.SavedRating(it))
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            alertDialog = dialogBuilder.create()
            alertDialog?.show()
            // Disposing the subscription dismisses the dialog.
            emitter.setCancellable {
                alertDialog?.dismiss()
            }

        }.doOnError { LoggerUtil.crashLog("Signal crashLog failure",  it) }
    }

    /**
     * A rate of -1 shows as 0 in the score text. For example, rate 4.5 gives "4.5/5" and good, and
     * rate 3 gives bad because the check is strictly greater than 3. Rate -1 gives "0/5" and bad,
     * and only exactly 5 gives great.
     */
    private fun updateRatingBar(it: CalendarState.RateObject, ratingbar: RatingBar,tvRate: TextView, tvRateStatus: TextView) {
        ratingbar.rating = it.rate
        tvRate.text= "${if (it.rate == -1f) 0 else it.rate}/5"
        tvRateStatus.text = when {
            it.rate == 5f -> calendarActivity.getString(R.string.great)
            it.rate > 3 -> calendarActivity.getString(R.string.good)
            else -> calendarActivity.getString(R.string.bad)
        }
    }
}
