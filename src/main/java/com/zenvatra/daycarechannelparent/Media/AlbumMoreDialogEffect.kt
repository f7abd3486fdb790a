/*
 * Shows an options dialog for one album and turns the user's answer into one MediaEvent: a share
 * request carrying that album, or a cancel. The Observable completes after its first event, and
 * disposing it dismisses the dialog, so each path ends with the dialog closed.
 */
package com.zenvatra.daycarechannelparent.Media

import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import io.reactivex.Observable

class AlbumMoreDialogEffect constructor(private val activity: MediaActivity) : (AlbumDto) -> Observable<MediaEvent> {
    override operator fun invoke(albumItem: AlbumDto) : Observable<MediaEvent>{
        return Observable.create { emitter->
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val view = inflater.inflate(R.layout.dialog_more_media, null)
            builder.setView(view)
            val downloadLayout = view.findViewById<LinearLayout>(R.id.llDownload)
            val shareLayout = view.findViewById<LinearLayout>(com.zenvatra.dckidling.R.id.llShare)
            // Only the share row stays usable in this dialog.
            ViewUtilities.hide(downloadLayout)

            shareLayout.setOnClickListener {
                emitter.onNext(MediaEvent.ClickedShareAlbumDialog(albumItem))
                // Completing disposes the emitter, which runs the cancellable below and dismisses
                // the dialog; the dismiss listener's later event is then dropped.
                emitter.onComplete()
            }

            dialog = builder.create()
            dialog?.show()

            // A cancel also dismisses the dialog, so both listeners fire; the first completes and
            // the second emission is ignored.
            dialog?.setOnCancelListener {
                emitter.onNext(MediaEvent.ClickedCancelAlbumDialog)
                emitter.onComplete()
            }

            dialog?.setOnDismissListener {
                emitter.onNext(MediaEvent.ClickedCancelAlbumDialog)
                emitter.onComplete()
            }

            emitter.setCancellable {
                dialog?.dismiss()
            }
        }.doOnError { error -> LoggerUtil.crashLog("crashLog failure", error) }
    }
}
