package com.zenvatra.daycarechannelparent.Messages

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Cancellable
import kotlin.jvm.internal.Ref

/**
 * On disposal the dialog is dismissed, as in the listeners.
 */
internal fun errorDialogDismissOnDispose(alertDialog: Ref.ObjectRef<AlertDialog>) = Cancellable {
    alertDialog.element.dismiss()
}
