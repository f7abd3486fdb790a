package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import io.reactivex.Observable
import java.io.File

class AlbumShareEffect constructor(private val activity: MediaActivity) : (List<MediaDto>) -> Observable<MediaEvent> {
    override operator fun invoke(mediaItems: List<MediaDto>) : Observable<MediaEvent> {
        return Observable.create { emitter->
            val finalImages = arrayListOf<File>()
            mediaItems.forEach { item->
                val isImage = item.mediaType == "Image"
                // Downloaded items are looked up in local storage by title. An item whose file is
                // not found is left out of the share.
                if (item.isDownloaded) {
                    val isSaved = if (isImage) {
                        StorageUtilities.getImageFile(item.title)
                    }
                    else {
                        StorageUtilities.getVideoFile(item.title)
                    }
                    isSaved?.let { file ->
                        finalImages.add(file)
                    }
                }
                else {
                    if (isImage) {
                        ImageUtilities.targetImageShare(item.link, item.title) { status ->
                            status?.let { file ->
                                finalImages.add(file)
                            }
                        }
                    }
                    else {
                        // A video is added only when the download reports true, and then only if
                        // its stored file can be found.
                        ImageUtilities.downloadVideo(item.link, item.title) { status ->
                            if (status == true) {
                                StorageUtilities.getVideoFile(item.title)?.let { file ->
                                    finalImages.add(file)
                                }
                            }
                        }
                    }
                }
            }
            val intent = CommonUtilities.getShareImagesIntent(activity, finalImages)
            // If no share intent is built, nothing is emitted and no activity starts.
            intent?.let {
                // The event is emitted before the share activity is launched.
                emitter.onNext(MediaEvent.OpenedAlbumShareIntent)
                activity.startActivity(intent)
            }
        }
    }
}
