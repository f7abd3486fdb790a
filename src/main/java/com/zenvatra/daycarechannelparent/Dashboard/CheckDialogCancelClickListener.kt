/*
 * Handles the check-in/check-out dialog's cancel button: it emits the cancel event chosen by the
 * owner's isCheckIn flag, completes the emitter, then dismisses the dialog held in the shared
 * reference if one is set.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog
import android.view.View

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.ObservableEmitter

import kotlin.jvm.internal.Ref

class CheckDialogCancelClickListener(val owner: CheckDialogSubscriber,val emitter: ObservableEmitter<DashboardEvent>,val alertDialog: Ref.ObjectRef<AlertDialog?>): View.OnClickListener {
    override fun onClick(v: View) {
        if (owner.isCheckIn)
            emitter.onNext(DashboardEvent.ClickedCancelCheckIn)
        else emitter.onNext(DashboardEvent.ClickedCancelChecOut)
        emitter.onComplete()
        alertDialog.element?.dismiss()
    }
}
