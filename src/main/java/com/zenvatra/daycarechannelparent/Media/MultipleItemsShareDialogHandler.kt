package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import io.reactivex.Observable
import java.io.File

/**
 * Multi-select variant: gathers one file per item and shares them all in a single intent.
 */
class MultipleItemsShareDialogHandler(private val activity: MediaActivity)
    : (List<MediaDto>) -> Observable<MediaEvent> {
    override fun invoke(mediaItems: List<MediaDto>): Observable<MediaEvent> {
        // Errors are logged through doOnError and still reach the subscriber.
        return Observable.create<MediaEvent> { observer ->
            val shareImages = ArrayList<File>()
            // Items whose file cannot be found or fetched are skipped, so fewer files than
            // selected items may be shared.
            mediaItems.forEach { mediaItem ->
                val isImage = mediaItem.mediaType == "Image"
                if (mediaItem.isDownloaded) {
                    val savedFile: File? = if (isImage)
                        StorageUtilities.getImageFile(mediaItem.title)
                    else
                        StorageUtilities.getVideoFile(mediaItem.title)
                    savedFile?.let { file ->
                        shareImages.add(file)
                    }
                } else if (isImage) {
                    ImageUtilities.targetImageShare(mediaItem.link, mediaItem.title) { file ->
                        file?.let { f ->
                            shareImages.add(f)
                        }
                    }
                } else {
                    // Videos add a file only when the download reports success and the saved file
                    // is then found by title.
                    ImageUtilities.downloadVideo(mediaItem.link, mediaItem.title) { isSuccess ->
                        if (isSuccess) {
                            val savedFile: File? = StorageUtilities.getVideoFile(mediaItem.title)
                            savedFile?.let { file ->
                                shareImages.add(file)
                            }
                        }
                    }
                }
            }

            // A null intent emits nothing; otherwise OpenedMultiShareIntent is emitted before the
            // chooser starts.
            CommonUtilities.getShareImagesIntent(activity, shareImages)?.let { intent ->
                observer.onNext(MediaEvent.OpenedMultiShareIntent)
                activity.startActivity(intent)
            }
        }.doOnError { e: Throwable ->
            LoggerUtil.crashLog("error", e)
        }
    }
}
