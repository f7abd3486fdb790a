/*
 * Gathers the files for several selected media items and opens one share intent for all of them.
 * Each item uses its saved file, fetches an unsaved image, or downloads an unsaved video, and
 * stores the result at the item's own index. A shared countdown lets the last report, from any
 * thread, build the multi-file intent on the main thread. That step then emits
 * OpenedMultiShareIntent and starts the intent; items that yield no file are left out.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class MultipleItemsShareDialogHandler(private val activity: MediaActivity)
    : (List<MediaDto>) -> Observable<MediaEvent> {
    override fun invoke(mediaItems: List<MediaDto>): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { observer ->
            // Each item has its own place, so the share keeps the selection's order. Downloads
            // report later, on other threads: the intent is built on the main thread once every
            // item and this loop have reported.
            val shareImages = arrayOfNulls<File>(mediaItems.size)
            // Holds one count per item plus one for the loop, so the intent cannot be built while
            // the loop is still starting downloads. With 3 items it starts at 4, and the three
            // reports plus the final call below bring it to 0 in any order. With an empty list,
            // only that final call runs and takes it from 1 to 0.
            val pending = AtomicInteger(mediaItems.size + 1)
            val reported = {
                if (pending.decrementAndGet() == 0) activity.runOnUiThread {
                    // filterNotNull drops items that produced no file; if the helper returns no
                    // intent, nothing is emitted.
                    CommonUtilities.getShareImagesIntent(activity, shareImages.filterNotNull())?.let { intent ->
                        observer.onNext(MediaEvent.OpenedMultiShareIntent)
                        activity.startActivity(intent)
                    }
                }
            }
            mediaItems.forEachIndexed { index, mediaItem ->
                val isImage = mediaItem.mediaType == "Image"
                if (mediaItem.isDownloaded) {
                    val savedFile: File? = if (isImage)
                        StorageUtilities.getImageFile(mediaItem.title)
                    else
                        StorageUtilities.getVideoFile(mediaItem.title)
                    savedFile?.let { file ->
                        shareImages[index] = file
                    }
                    reported()
                } else if (isImage) {
                    ImageUtilities.targetImageShare(mediaItem.link, mediaItem.title) { file ->
                        file?.let { f ->
                            shareImages[index] = f
                        }
                        reported()
                    }
                } else {
                    ImageUtilities.downloadVideo(mediaItem.link, mediaItem.title) { isSuccess ->
                        if (isSuccess) {
                            val savedFile: File? = StorageUtilities.getVideoFile(mediaItem.title)
                            savedFile?.let { file ->
                                shareImages[index] = file
                            }
                        }
                        reported()
                    }
                }
            }
            reported()
        }.doOnError { e: Throwable ->
            LoggerUtil.crashLog("error", e)
        }
    }
}
