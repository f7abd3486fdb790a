package com.zenvatra.daycarechannelparent.Calendar

import androidx.appcompat.app.AlertDialog

import io.reactivex.functions.Cancellable

import kotlin.jvm.internal.Ref

/**
 * On disposal, dismisses the rating dialog; a null element is skipped.
 */
class RatingDialogDismissHandle(private val alertDialog: Ref.ObjectRef<AlertDialog>) :
    Cancellable {
    override fun cancel() {
        alertDialog.element?.dismiss()
    }

}
