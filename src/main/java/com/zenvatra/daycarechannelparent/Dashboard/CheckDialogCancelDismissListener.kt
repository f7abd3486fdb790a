/*
 * Mirrors the cancel button for dialog cancellation, such as a back press or an outside touch: it
 * emits the isCheckIn-specific cancel event, completes the stream, then dismisses the referenced
 * dialog if one is set.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog
import android.content.DialogInterface

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.ObservableEmitter

import kotlin.jvm.internal.Ref

class CheckDialogCancelDismissListener(val owner: CheckDialogSubscriber,val emitter: ObservableEmitter<DashboardEvent>, val alertDialog: Ref.ObjectRef<AlertDialog?>): DialogInterface.OnCancelListener {
    override fun onCancel(p0: DialogInterface?) {
        if(owner.isCheckIn)
            emitter.onNext(DashboardEvent.ClickedCancelCheckIn)
        else emitter.onNext(DashboardEvent.ClickedCancelChecOut)
        emitter.onComplete()
        alertDialog.element?.dismiss()
    }
}
