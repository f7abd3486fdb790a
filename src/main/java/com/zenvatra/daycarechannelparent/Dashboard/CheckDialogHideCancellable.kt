package com.zenvatra.daycarechannelparent.Dashboard

import android.app.AlertDialog

import io.reactivex.functions.Cancellable

import kotlin.jvm.internal.Ref

class CheckDialogHideCancellable(val alertDialog: Ref.ObjectRef<AlertDialog?>): Cancellable {
    /**
     * Hides rather than dismisses, so the dialog instance is kept.
     */
    override fun cancel() {
        alertDialog.element?.hide()
    }
}
