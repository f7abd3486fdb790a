/*
 * Reports a canceled media options dialog as ClickedCancelMediaDialog and completes the given
 * emitter, after which any further events sent through it are dropped.
 */
package com.zenvatra.daycarechannelparent.Media

import android.content.DialogInterface
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import io.reactivex.ObservableEmitter

class MediaMoreCancelListener constructor(private val emitter: ObservableEmitter<MediaEvent>) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        emitter.onNext(MediaEvent.ClickedCancelMediaDialog)
        emitter.onComplete()
    }
}
