package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog

import io.reactivex.functions.Cancellable

import kotlin.jvm.internal.Ref

class CheckDialogHideCancellable(val alertDialog: Ref.ObjectRef<AlertDialog?>): Cancellable {
    /**
     * Dismisses the dialog so its window is detached.
     */
    override fun cancel() {
        alertDialog.element?.dismiss()
    }
}
