/*
 * Turns every dismissal of the date dialog, whatever closed it, into a ClickedCancelDate event
 * pushed to the held emitter.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.content.DialogInterface

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent

import io.reactivex.ObservableEmitter

class DateDialogDismissListener(private val emitter: ObservableEmitter<ReportEvent>) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        emitter.onNext(ReportEvent.ClickedCancelDate)
    }
}
