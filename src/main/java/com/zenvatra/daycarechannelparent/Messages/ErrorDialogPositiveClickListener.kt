/*
 * Builds a click listener that, on a tap, emits ClickedCancelDialog, dismisses the dialog held in
 * the shared ObjectRef and then completes the emitter, so subscribers see the event before the
 * stream ends.
 */
package com.zenvatra.daycarechannelparent.Messages

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref

internal fun errorDialogPositiveClickListener(
    emitter: ObservableEmitter<MessagesEvent>,
    alertDialog: Ref.ObjectRef<AlertDialog>
) = View.OnClickListener {
    emitter.onNext(MessagesEvent.ClickedCancelDialog)
    alertDialog.element.dismiss()
    emitter.onComplete()
}
