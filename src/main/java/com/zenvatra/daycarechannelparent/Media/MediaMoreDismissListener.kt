/*
 * Reports a dismissed media options dialog as ClickedCancelMediaDialog and completes the emitter;
 * a cancel also dismisses, and any second event is dropped after completion.
 */
package com.zenvatra.daycarechannelparent.Media

import android.content.DialogInterface
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import io.reactivex.ObservableEmitter

class MediaMoreDismissListener constructor(private val emitter: ObservableEmitter<MediaEvent>) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        emitter.onNext(MediaEvent.ClickedCancelMediaDialog)
        emitter.onComplete()
    }
}
