/*
 * Shows a dialog offering download or share for one media item and turns the user's choice into a
 * MediaEvent stream. Each subscription inflates the dialog. A tap on download or share emits the
 * matching event for the item and then completes the stream. Cancelling or dismissing the dialog
 * completes it with no event. Disposing the subscription dismisses the dialog, and errors go to
 * the crash logger.
 */
package com.zenvatra.daycarechannelparent.Media

import androidx.appcompat.app.AlertDialog
import android.widget.LinearLayout
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.Observable

class MediaMoreDialogHandler(private val activity: MediaActivity) : (MediaDto) -> Observable<MediaEvent> {
    override fun invoke(mediaItem: MediaDto): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { observer ->
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_more_media, null)
            builder.setView(dialogView)

            val downloadView = dialogView.findViewById<LinearLayout>(R.id.llDownload)
            val shareView = dialogView.findViewById<LinearLayout>(com.zenvatra.dckidling.R.id.llShare)

            downloadView.setOnClickListener {
                observer.onNext(MediaEvent.ClickedDownloadMediaDialog(mediaItem))
                observer.onComplete()
            }

            shareView.setOnClickListener {
                observer.onNext(MediaEvent.ClickedShareMediaDialog(mediaItem))
                observer.onComplete()
            }

            val dialog: AlertDialog? = builder.create()
            dialog?.show()

            // Either way the stream ends without an event, so a subscriber waiting for a choice is
            // not left open.
            dialog?.setOnCancelListener { observer.onComplete() }
            dialog?.setOnDismissListener { observer.onComplete() }

            // Disposing the subscription removes the dialog, so it does not stay on screen after
            // the stream is gone.
            observer.setCancellable {
                dialog?.apply {
                    dismiss()
                }
            }
        }.doOnError { e: Throwable ->
            LoggerUtil.crashLog("crashLog failure", e)
        }
    }
}
