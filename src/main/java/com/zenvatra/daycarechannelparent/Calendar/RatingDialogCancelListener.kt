package com.zenvatra.daycarechannelparent.Calendar

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent

import io.reactivex.ObservableEmitter

import kotlin.jvm.internal.Ref

/**
 * Cancel listener that is triggered when the Rating Dialog is canceled
 * It returns a CalendarEvent.CanceledRating as event
 */
class RatingDialogCancelListener(
    private val emitter: ObservableEmitter<CalendarEvent>,
    private val alertDialog: Ref.ObjectRef<AlertDialog>
) : DialogInterface.OnCancelListener {
    /**
     * Same order as the click listener: emit CanceledRating, dismiss, then complete, since a
     * completed emitter drops further values.
     */
    override fun onCancel(dialog: DialogInterface?) {
        emitter.onNext(CalendarEvent.CanceledRating)
        alertDialog.element?.dismiss()
        emitter.onComplete()
    }
}
