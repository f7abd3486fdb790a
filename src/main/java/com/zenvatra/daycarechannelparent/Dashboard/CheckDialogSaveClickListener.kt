/*
 * Handles the dialog's save button: emits the save event for check-in or check-out per the owner's
 * isCheckIn flag, dismisses the referenced dialog, then completes the emitter, ending the stream
 * after this event.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog
import android.view.View

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.ObservableEmitter

import kotlin.jvm.internal.Ref

class CheckDialogSaveClickListener(val owner: CheckDialogSubscriber,val emitter: ObservableEmitter<DashboardEvent>,val alertDialog: Ref.ObjectRef<AlertDialog?>): View.OnClickListener {
    override fun onClick(v: View?) {
        if(owner.isCheckIn)
            emitter.onNext(DashboardEvent.ClickedSaveCheckIn)
        else
            emitter.onNext(DashboardEvent.ClickedSaveCheckOut)
        alertDialog.element?.dismiss()
        emitter.onComplete()
    }
}
