/*
 * Builds the error dialog's cancel listener, which reaches the dialog through a Ref holder.
 */
package com.zenvatra.daycarechannelparent.Messages

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref

/**
 * element is read only when cancel fires, so the Ref may be filled after the listener is created.
 * The di argument is ignored.
 */
internal fun errorDialogCancelListener(
    alertDialog: Ref.ObjectRef<AlertDialog>,
    emitter: ObservableEmitter<MessagesEvent>
) = DialogInterface.OnCancelListener { di ->
        alertDialog.element.dismiss()
        // Cancelling closes the dialog and completes the stream without emitting
        // ClickedCancelDialog.
        emitter.onComplete()

}
