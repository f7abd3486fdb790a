/*
 * Collects a local file for each media item, reusing saved copies and downloading the rest, then
 * opens the system share sheet with all of them at once. Items whose mediaType is not exactly
 * "Image" are handled as videos. A file that is not found or fails to download leaves a null slot
 * and is left out of the share.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class AlbumShareEffect constructor(private val activity: MediaActivity) : (List<MediaDto>) -> Observable<MediaEvent> {
    override operator fun invoke(mediaItems: List<MediaDto>) : Observable<MediaEvent> {
        return Observable.create { emitter->
            // Each item has its own place, so the share keeps the album's order. Downloads report
            // later, on other threads: the intent is built on the main thread once every item and
            // this loop have reported.
            val finalImages = arrayOfNulls<File>(mediaItems.size)
            // One extra count belongs to the loop itself, reported after it ends, so items that
            // are already saved and report at once cannot bring the count to zero early. With 3
            // items it starts at 4, the items take it to 1 and the loop's report to 0.
            val pending = AtomicInteger(mediaItems.size + 1)
            val reported = {
                if (pending.decrementAndGet() == 0) activity.runOnUiThread {
                    // When no intent comes back, nothing is emitted and no activity starts; an
                    // empty list still gets here through the loop's own report.
                    val intent = CommonUtilities.getShareImagesIntent(activity, finalImages.filterNotNull())
                    intent?.let {
                        emitter.onNext(MediaEvent.OpenedAlbumShareIntent)
                        activity.startActivity(intent)
                    }
                }
            }
            mediaItems.forEachIndexed { index, item->
                val isImage = item.mediaType == "Image"
                if (item.isDownloaded) {
                    val isSaved = if (isImage) {
                        StorageUtilities.getImageFile(item.title)
                    }
                    else {
                        StorageUtilities.getVideoFile(item.title)
                    }
                    isSaved?.let { file ->
                        finalImages[index] = file
                    }
                    reported()
                }
                else {
                    if (isImage) {
                        ImageUtilities.targetImageShare(item.link, item.title) { status ->
                            status?.let { file ->
                                finalImages[index] = file
                            }
                            reported()
                        }
                    }
                    else {
                        ImageUtilities.downloadVideo(item.link, item.title) { status ->
                            if (status == true) {
                                StorageUtilities.getVideoFile(item.title)?.let { file ->
                                    finalImages[index] = file
                                }
                            }
                            reported()
                        }
                    }
                }
            }
            reported()
        }
    }
}
