/*
 * Turns an event into a one-shot Observable that shows a registration AlertDialog and reports the
 * user's choice as a calendar event. On subscribe it loads every stored child and fills in the
 * title, date and price. It also shows a preview of the children whose id matches the event's
 * childId, then displays the dialog. One button emits ClickedCancelDialog and the other emits
 * ClickedRegisterDialog, which carries no event data, and the stream completes after either.
 */
package com.zenvatra.daycarechannelparent.Calendar

import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.widget.DCChildrenListPreview

import io.reactivex.Observable

class ShowRegistrationDialogMapper(private val calendarActivity: CalendarActivity)
    :Function1<EventDto,Observable<CalendarEvent>> {
    override fun invoke(it: EventDto): Observable<CalendarEvent> {

        return Observable.create<CalendarEvent> { emitter ->


            var alertDialog: AlertDialog? = null

            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(calendarActivity)
            val layoutInflater = calendarActivity.layoutInflater
            val dialogView = layoutInflater.inflate(R.layout.layout_registration_dialog, null)
            // Because the dialog is non-cancelable, it closes only through its buttons or when the
            // subscription is disposed.
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(dialogView)
            val tvTitle = dialogView.findViewById(com.zenvatra.dckidling.R.id.tvEventTitle) as TextView
            val tvDate = dialogView.findViewById(R.id.tvEventDate) as TextView
            val childList = dialogView.findViewById(com.zenvatra.dckidling.R.id.childrenPreview) as DCChildrenListPreview
            val tvPrice = dialogView.findViewById(R.id.tvEventPrice) as TextView
            // The children are read synchronously on the subscribing thread. A null list from the
            // repository becomes an empty one, so the preview then shows no children.
            val children = RoomManager.childRepository.getAllList()?.map {
                it.toChildDto()
            } ?: emptyList()
            val btnPositive =
                dialogView.findViewById(com.zenvatra.dckidling.R.id.alertDialogNegativeButton) as Button

            val btnNegative =
                dialogView.findViewById(com.zenvatra.dckidling.R.id.alertDialogPositiveButton) as Button

            // This local helper captures the views and the loaded children, and it is called once
            // with the mapped event.
            fun bindEvent(eventItem: EventDto) {
                tvTitle.text = eventItem.name
                // The date uses a fixed pattern here, while the rating dialog formats its date
                // with geSimpleDateFormatForDisplay and the app context.
                tvDate.text = DateUtilities.getDateWithFormat(
                    eventItem.activityDate,
                    "EEE, dd MMM yyyy"
                )
                // The fee is printed as-is, followed by a space and the app-wide currency.
                tvPrice.text = "${eventItem.fee} ${DaycareApplication.currency}"
                childList.loadChildren(
                    children.filter {
                        // Only children whose id equals the event's childId are kept, so the
                        // preview is empty when no stored child matches.
                        it.id == eventItem.childId
                    }.map {
                        it.toChildViewModel()
                    }
                )
            }

            bindEvent(it)

            // Each handler emits one event, dismisses the dialog, then completes, so the emitter
            // ignores any later click.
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
            btnNegative.setOnClickListener {
                emitter.onNext(CalendarEvent.ClickedRegisterDialog)
                alertDialog?.dismiss()
                emitter.onComplete()
            }
            // The dialog is created after the listeners are wired, and the button lambdas read
            // alertDialog only when clicked, by which point it is set.
            alertDialog = dialogBuilder.create()
            alertDialog?.show()
            // Disposing the subscription dismisses the dialog.
            emitter.setCancellable {
                alertDialog?.dismiss()
            }

        }.doOnError { LoggerUtil.crashLog("crashLog failure",  it) }
    }
}
