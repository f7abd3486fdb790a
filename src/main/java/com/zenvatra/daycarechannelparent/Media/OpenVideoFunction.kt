/*
 * Opens a MediaDto's video in an external viewer, downloading it first when no local file exists.
 * On subscription it looks the file up by title; if one is found it emits OpenedMediaIntent and
 * starts an ACTION_VIEW intent typed with the file's MIME type. Otherwise it downloads through
 * ImageUtilities, marks the Room record as downloaded on success, and looks the file up again.
 * OpenedMediaIntent is emitted on every path, including a failed download and a still-missing
 * file, but the viewer starts only when a file is found.
 */
package com.zenvatra.daycarechannelparent.Media

import android.content.Intent
import android.net.Uri

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities

import io.reactivex.Observable

class OpenVideoFunction(
    private val activity: MediaActivity
) : Function1<MediaDto, Observable<MediaEvent>> {
    override fun invoke(mediaItem: MediaDto): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { emitter ->
            val videoFile = StorageUtilities.getVideoFile(mediaItem.title)
            if (videoFile != null) {
                val path = Uri.parse(videoFile.absolutePath)
                val intent = Intent(Intent.ACTION_VIEW, path)
                intent.setDataAndType(path, StorageUtilities.getMimeType(videoFile.absolutePath))
                // The event is emitted before startActivity, so it has already gone out if
                // launching the viewer throws.
                emitter.onNext(MediaEvent.OpenedMediaIntent)
                activity.startActivity(intent)
            } else {
                // The video isn't stored locally yet, so download it before opening
                ImageUtilities.downloadMediaItem(mediaItem) { success ->
                    val downloadedMedia =
                        RoomManager.mediaRepository.getMediaByAlbumMediaId(mediaItem.albumMediaId)
                    if (success) {
                        downloadedMedia?.let {
                            it.isDownloaded = true
                            RoomManager.mediaRepository.update(it)
                        }
                        // Looked up again by title because the download may have created the file;
                        // this videoFile shadows the outer one.
                        val videoFile = StorageUtilities.getVideoFile(mediaItem.title)
                        if (videoFile != null) {
                            val path = Uri.parse(videoFile.absolutePath)
                            val intent = Intent(Intent.ACTION_VIEW, path)
                            intent.setDataAndType(
                                path,
                                StorageUtilities.getMimeType(videoFile.absolutePath)
                            )
                            emitter.onNext(MediaEvent.OpenedMediaIntent)
                            activity.startActivity(intent)
                        } else {
                            // Downloaded but still no file under this title, so the event is
                            // emitted without opening anything.
                            emitter.onNext(MediaEvent.OpenedMediaIntent)
                        }
                    } else {
                        emitter.onNext(MediaEvent.OpenedMediaIntent)
                    }
                }
            }
        }
    }
}
