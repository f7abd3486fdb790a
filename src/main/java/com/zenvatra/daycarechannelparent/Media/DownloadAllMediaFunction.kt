/*
 * Reports the download outcome for one media item as a MediaEvent stream. Items already flagged
 * downloaded, or with a locally stored file, yield success without downloading. Otherwise the
 * download runs, and its callback marks the stored Room row downloaded before emitting success or
 * a failure.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import io.reactivex.Observable

/**
 * Acts as a plain function value, so it can be passed wherever a MediaDto-to-event mapping is
 * expected.
 */
class DownloadAllMediaFunction(private val activity: MediaActivity) : (MediaDto) -> Observable<MediaEvent> {

    override fun invoke(mediaItem: MediaDto): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { emitter ->

            // A locally stored file means the item counts as downloaded
            val file = when (mediaItem.mediaType) {
                "Image" -> StorageUtilities.getImageFile(mediaItem.title)
                else -> StorageUtilities.getVideoFile(mediaItem.title)
            }

            // Setting the flag here lets a stored file skip the download below.
            if (file != null) {
                mediaItem.isDownloaded = true
            }

            if (mediaItem.isDownloaded) {
                activity.fastLog("Media Already Exists")
                emitter.onNext(MediaEvent.DownloadSequentialResultReceived(Result.Success(true)))
            } else {
                ImageUtilities.downloadMediaItem(mediaItem) { success ->

                    activity.fastLog("Download Media result: $success")
                    // A missing repository row is skipped, yet success is still emitted for that
                    // item.
                    val repositoryItem = RoomManager.mediaRepository.getMediaByAlbumMediaId(mediaItem.albumMediaId)

                    if (success) {
                        repositoryItem?.let {
                            repositoryItem.isDownloaded = true
                            RoomManager.mediaRepository.update(repositoryItem)
                        }
                        emitter.onNext(MediaEvent.DownloadSequentialResultReceived(Result.Success(true)))
                    } else {
                        emitter.onNext(MediaEvent.DownloadSequentialResultReceived(Result.Failure(Error())))
                    }
                }
            }
        }
    }
}
