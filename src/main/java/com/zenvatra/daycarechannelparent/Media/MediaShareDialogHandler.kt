/*
 * Finds the file for one media item and opens a share intent for it. A saved item's file is looked
 * up by title in image or video storage. An unsaved image is fetched with targetImageShare, and an
 * unsaved video is downloaded first. Each path sets the intent and then calls share, which emits
 * OpenedMediaShareIntent and starts the intent on the main thread.
 */
package com.zenvatra.daycarechannelparent.Media

import android.content.Intent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import io.reactivex.Observable
import java.io.File

class MediaShareDialogHandler(private val activity: MediaActivity) : (MediaDto) -> Observable<MediaEvent> {
    override fun invoke(mediaItem: MediaDto): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { observer ->
            var shareIntent: Intent? = null
            // Called where the intent is known: right away for a saved file, and from the download
            // callback, on another thread, for an item that is fetched first.
            val share = {
                activity.runOnUiThread {
                    shareIntent?.let { intent ->
                        observer.onNext(MediaEvent.OpenedMediaShareIntent)
                        activity.startActivity(intent)
                    }
                }
            }

            // Only the exact mediaType "Image" counts as an image; any other value takes the video
            // paths.
            val isImage = mediaItem.mediaType == "Image"
            if (mediaItem.isDownloaded) {
                val savedFile: File? = if (isImage)
                    StorageUtilities.getImageFile(mediaItem.title)
                else
                    StorageUtilities.getVideoFile(mediaItem.title)
                savedFile?.let { file ->
                    shareIntent = CommonUtilities.getShareImageIntent(activity, file)
                }
                share()
            } else if (isImage) {
                ImageUtilities.targetImageShare(mediaItem.link, mediaItem.title) { file ->
                    file?.let { f ->
                        shareIntent = CommonUtilities.getShareImageIntent(activity, f)
                    }
                    share()
                }
            } else {
                // The callback only reports success or failure, so the file is looked up again by
                // title in video storage.
                ImageUtilities.downloadVideo(mediaItem.link, mediaItem.title) { isSuccess ->
                    if (isSuccess) {
                        val savedFile: File? = StorageUtilities.getVideoFile(mediaItem.title)
                        savedFile?.let { file ->
                            shareIntent = CommonUtilities.getShareImageIntent(activity, file)
                        }
                    }
                    share()
                }
            }
        }
    }
}
