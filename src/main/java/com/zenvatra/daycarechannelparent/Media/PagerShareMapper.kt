package com.zenvatra.daycarechannelparent.Media

import android.app.Activity
import android.content.Intent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import io.reactivex.Observable
import java.io.File

/**
 * Maps a media item to an Observable that builds a share intent for it and, when one exists,
 * reports OpenedMediaShareIntent and starts that intent.
 */
class PagerShareMapper(private val activity: MediaActivity) : ((MediaDto) -> Observable<MediaEvent>) {

    override fun invoke(mediaItem: MediaDto): Observable<MediaEvent> {
        return Observable.create<MediaEvent> { emitter ->
            var shareIntent: Intent? = null
            // Called where the intent is known: right away for a stored file, and from the
            // download callback, on another thread, for an item that is fetched first. No event is
            // emitted and nothing is started without an intent, for example when the local file
            // is missing or the download failed.
            val share = {
                activity.runOnUiThread {
                    shareIntent?.let {
                        // The event is emitted before the share activity is started.
                        emitter.onNext(MediaEvent.OpenedMediaShareIntent)
                        activity.startActivity(it)
                    }
                }
            }

            when {
                mediaItem.isDownloaded  -> {
                    // Only the exact type "Image" is looked up as an image file; every other type
                    // is looked up as a video file.
                    val mediaFile: File? = if (mediaItem.mediaType == "Image")
                                                StorageUtilities.getImageFile(mediaItem.title)
                                           else
                                                StorageUtilities.getVideoFile(mediaItem.title)
                    if (mediaFile != null) {
                        // The same share-intent helper is used for both images and videos.
                        shareIntent = CommonUtilities.getShareImageIntent(activity, mediaFile)
                    }
                    share()
                }
                else -> {
                    // Not stored locally yet: fetch the media first, then build the share intent
                    if (mediaItem.mediaType == "Image") {
                        ImageUtilities.targetImageShare(mediaItem.link, mediaItem.title) {
                            if (it != null) {
                                shareIntent = CommonUtilities.getShareImageIntent(activity, it)
                            }
                            share()
                        }
                    } else {
                        ImageUtilities.downloadVideo(mediaItem.link, mediaItem.title) {
                            // The callback gets only a success flag, so the saved video is found
                            // again by its title.
                            if (it) {
                                val file = StorageUtilities.getVideoFile(mediaItem.title)
                                if (file != null) {
                                    shareIntent = CommonUtilities.getShareImageIntent(activity, file)
                                }
                            }
                            share()
                        }
                    }
                }
            }
        }
    }
}
