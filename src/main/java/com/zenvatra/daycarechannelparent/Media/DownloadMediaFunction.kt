/*
 * Turns a MediaDto into an Observable that downloads the item through ImageUtilities when
 * subscribed and reports the outcome as a MediaEvent. On success the callback marks the stored
 * Room record as downloaded and emits DownloadSpecificResultReceived with the item's link; on
 * failure it emits the same event carrying a Failure.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.fastLog

import io.reactivex.Observable

class DownloadMediaFunction(
    private val activity: MediaActivity
) : Function1<MediaDto, Observable<MediaEvent>> {
    override fun invoke(mediaItem: MediaDto): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { emitter ->
            ImageUtilities.downloadMediaItem(mediaItem) { success ->
                activity.fastLog("Download Media result: $success")
                // The record is looked up by albumMediaId on both branches; a null result only
                // skips the database update, and the event is still emitted.
                val downloadedMedia = RoomManager.mediaRepository.getMediaByAlbumMediaId(mediaItem.albumMediaId)
                if (success) {
                    downloadedMedia?.let {
                        it.isDownloaded = true
                        RoomManager.mediaRepository.update(it)
                    }
                    emitter.onNext(MediaEvent.DownloadSpecificResultReceived(Result.Success(mediaItem.link)))
                } else {
                    emitter.onNext(MediaEvent.DownloadSpecificResultReceived(Result.Failure(Error())))
                }
            }
        }
    }
}
