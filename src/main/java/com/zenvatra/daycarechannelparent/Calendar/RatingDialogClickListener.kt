package com.zenvatra.daycarechannelparent.Calendar

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent

import io.reactivex.ObservableEmitter

import kotlin.jvm.internal.Ref

/**
 * OnClick listener that cancels the Rating Dialog
 * It returns a CalendarEvent.CanceledRating as event and dismisses the dialog
 */
class RatingDialogClickListener(
    private val emitter: ObservableEmitter<CalendarEvent>,
    private val alertDialog: Ref.ObjectRef<AlertDialog>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The event is sent before completion, because an emitter drops values after onComplete.
        emitter.onNext(CalendarEvent.CanceledRating)
        // Skipped while the Ref holds no dialog yet.
        alertDialog.element?.dismiss()
        emitter.onComplete()
    }
}
