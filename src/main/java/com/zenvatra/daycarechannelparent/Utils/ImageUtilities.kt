/*
 * Loads pictures into ImageViews through the application's shared Picasso instance, and saves
 * downloaded images and videos in a DayCareChannelParent folder on external storage. Every remote
 * address is built by buildLinkToImage, which points at the backend image endpoint and adds pixel
 * sizes taken from the ImageSize dimension resources. When there is no link or a load fails, the
 * view shows either a drawable resource from ImagePlaceholder or a rounded text tile coloured from
 * a cached palette. Image downloads hand Picasso a Target that is also held in targets until its
 * background write thread finishes. Each download reports its outcome through a boolean or File
 * callback, often on a worker thread.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtilities {
    /**
     * Holds each pending download Target strongly, because Picasso keeps only a weak reference to
     * a Target. Entries are added before the load starts and removed on failure or after the file
     * write. Access is always under a lock on this list, because removal happens on worker
     * threads.
     */
    private val targets: ArrayList<Target> = arrayListOf()

    enum class ImagePlaceholder(@DrawableRes val resId: Int) {
        IMAGE_HOLDER(resId = R.drawable.image_placeholder),
        VIDEO_HOLDER(resId = R.drawable.video_place_holder),
        ALBUM_SMALL(resId = R.drawable.image_placeholder)
    }

    /**
     * FULL has no dimension resource, so getImageSizePixels returns 0 for it. buildLinkToImage
     * still appends width=0 and height=0.
     */
    enum class ImageSize(@DimenRes val dimenIdRes: Int? = null) {
        THUMBNAIL(dimenIdRes = R.dimen.image_width_thumbnail),
        SMALL(dimenIdRes = R.dimen.image_width_small),
        LARGE(dimenIdRes = R.dimen.image_width_large),
        FULL
    }

    /**
     * Built once from the placeholderColors array on first use and then reused, so later contexts
     * do not change the palette. An undefined array entry falls back to white.
     */
    private var colorGenerator: ColorGenerator? = null

    private fun getColorGenerator(context: Context): ColorGenerator {
        if (colorGenerator == null) {
            val colorList = mutableListOf<Int>()
            context.resources.obtainTypedArray(R.array.placeholderColors).run {
                (0 until length()).forEach { index ->
                    colorList.add(getColor(index, Color.WHITE))
                }
                // A TypedArray must be recycled after use. The colours have already been copied
                // into colorList, so recycling here does not lose them.
                recycle()
            }
            colorGenerator = ColorGenerator.create(colorList)
        }
        return colorGenerator!!
    }

    /**
     * Converts the size's dimension resource to whole pixels. FULL has no resource and yields 0.
     */
    private fun getImageSizePixels(context: Context, imageSize: ImageSize) =
            imageSize.dimenIdRes?.let {
                context.resources.getDimensionPixelSize(it)
            } ?: 0

    /**
     * Draws a 100 by 100 rounded tile with the text in white bold Nunito. ColorGenerator picks the
     * colour from the text's hash, so the same text always gets the same colour. widthPx is passed
     * as TextDrawable's corner radius, so FULL gives square corners.
     */
    private fun getPlaceholderDrawable(context: Context, placeholderText: String, widthPx: Int) =
            TextDrawable.builder()
                    .beginConfig()
                    .width(100)
                    .height(100)
                    .textColor(Color.WHITE)
                    .useFont(ResourcesCompat.getFont(context, R.font.nunito))
                    .bold()
                    .endConfig()
                    .buildRoundRect(placeholderText,
                            getColorGenerator(context).getColor(placeholderText),
                            widthPx)

    /**
     * Turns placeholderText into a text tile and delegates to the full loadImageFromUrl with no
     * callback.
     */
    fun loadImageFromUrl(context: Context, imageView: ImageView, link: String?, imageSize: ImageSize,
                         placeholderText: String, isImage: Boolean = true) = loadImageFromUrl(context, imageView, link, imageSize,
            placeholderDrawable = getPlaceholderDrawable(context, placeholderText, getImageSizePixels(context, imageSize)), callback = null, isImage = isImage)

    /**
     * Picks the video or image placeholder from isVideo and uses the local file when one is given.
     * isImage is always the negation of isVideo, and it selects how the file or link is requested.
     */
    fun loadMediaLarge(context: Context, imageView: ImageView, link: String?, isVideo: Boolean, file: File? = null, imageSize: ImageSize = ImageSize.LARGE, callback: ((success: Boolean) -> Unit)? = null) {
        val placeHolder = if (isVideo) ImagePlaceholder.VIDEO_HOLDER else ImagePlaceholder.IMAGE_HOLDER
        if (file == null) {
            loadImageFromUrl(context, imageView, link, imageSize, placeHolder, isImage = !isVideo, callback = { success -> callback?.invoke(success) })
        } else {
            loadImageFromFile(context, imageView, file, imageSize, placeHolder, isImage = !isVideo)
            // With a file, the callback reports true as soon as the Picasso request is issued, not
            // when it finishes. Only the URL path reports the real outcome.
            callback?.invoke(true)
        }
    }

    /**
     * Loads link into imageView, and placeholderResource takes precedence over
     * placeholderDrawable. When both are null, nothing happens. A null or empty link shows the
     * placeholder directly and never calls the callback. If DaycareApplication.picasso is null,
     * the safe-call chain skips the load and the callback never fires.
     */
    fun loadImageFromUrl(context: Context, imageView: ImageView, link: String?, imageSize: ImageSize,
                         placeholderResource: ImagePlaceholder? = null, placeholderDrawable: Drawable? = null, isImage: Boolean = true, callback: ((success: Boolean) -> Unit)? = null) {
        if (placeholderResource != null) {
            val holderId = placeholderResource.resId
            if (link.isNullOrEmpty()) {
                imageView.setImageResource(holderId)
            } else {
                // Example: with SMALL resolving to, say, 120 pixels, width=120 and height=120 are
                // appended to the backend image URL.
                val imageUrl = buildLinkToImage(link, getImageSizePixels(context, imageSize), isImageType = isImage)
                val imageCallBack = object : Callback {
                    override fun onSuccess() {
                        callback?.invoke(true)
                    }

                    // Reports failure first, then replaces whatever Picasso left in the view with
                    // the placeholder resource.
                    override fun onError() {
                        callback?.invoke(false)
                        imageView.setImageResource(holderId)
                    }
                }
                DaycareApplication.picasso?.load(imageUrl)?.placeholder(holderId)?.into(imageView, imageCallBack)
            }
        } else if (placeholderDrawable != null) {
            if (link.isNullOrEmpty()) {
                imageView.setImageDrawable(placeholderDrawable)
            } else {
                val imageUrl = buildLinkToImage(link, getImageSizePixels(context, imageSize), isImageType = isImage)
                val imageCallBack = object : Callback {
                    override fun onSuccess() {
                        callback?.invoke(true)
                    }

                    override fun onError() {
                        callback?.invoke(false)
                        imageView.setImageDrawable(placeholderDrawable)
                    }
                }
                // Same flow as the resource branch, but the drawable instance itself serves as
                // both the placeholder and the error image.
                DaycareApplication.picasso?.load(imageUrl)?.placeholder(placeholderDrawable)?.into(imageView, imageCallBack)
            }
        }
    }

    /**
     * Loads a local file into imageView with the same placeholder precedence as loadImageFromUrl,
     * but takes no callback. A failure only restores the placeholder.
     */
    fun loadImageFromFile(context: Context, imageView: ImageView, file: File, imageSize: ImageSize,
                          placeholderResource: ImagePlaceholder? = null, placeholderDrawable: Drawable? = null, isImage: Boolean = true) {
        if (placeholderResource != null) {
            val holderId = placeholderResource.resId
            if (isImage) {
                DaycareApplication.picasso?.load(file)
                        ?.placeholder(holderId)
                        ?.into(imageView, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                                imageView.setImageResource(holderId)
                            }
                        })
            } else {
                // A video is requested as a string made from the video request handler's
                // SCHEME_VIDEO, a colon and the file's absolute path. The request therefore
                // carries that handler's scheme rather than a plain file path.
                DaycareApplication.picasso?.load("${DaycareApplication.videoRequestHandler?.SCHEME_VIDEO}:${file.absolutePath}")
                        ?.placeholder(holderId)
                        ?.into(imageView, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                                imageView.setImageResource(holderId)
                            }
                        })
            }
        } else if (placeholderDrawable != null) {
            if (isImage) {
                DaycareApplication.picasso?.load(file)
                        ?.placeholder(placeholderDrawable)
                        ?.into(imageView, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                                imageView.setImageDrawable(placeholderDrawable)
                            }
                        })
            } else {
                DaycareApplication.picasso?.load("${DaycareApplication.videoRequestHandler?.SCHEME_VIDEO}:${file.absolutePath}")
                        ?.placeholder(placeholderDrawable)
                        ?.into(imageView, object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError() {
                                imageView.setImageDrawable(placeholderDrawable)
                            }
                        })
            }
        }
    }

    /**
     * Shows the text tile at once, without any network request.
     */
    fun loadRoundedImageWithText(context: Context, imageView: ImageView, text: String, imageSize: ImageSize) {
        imageView.setImageDrawable(
                getPlaceholderDrawable(context, text, getImageSizePixels(context, imageSize))
        )
    }

    /**
     * Adds the size parameters only when size is non-null, and 0 still counts. Example: link abc,
     * size 120 and isImageType false give BASE_URL followed by
     * api/parents/v1/image?link=abc&width=120&height=120&isImageType=false.
     */
    fun buildLinkToImage(link: String?, size: Int? = null, isImageType: Boolean = true): String {
        var content = "${Constants.APIConstants.BASE_URL}api/parents/v1/image?link=$link"
        size?.let {
            content += "&width=$it&height=$it&isImageType=$isImageType"
        }
        return content
    }


    /**
     * Compares canonical paths, so names containing .. or symbolic links are resolved first. The
     * appended separator stops a sibling such as Images2 from matching Images. Example: an
     * imageName of ../a.png resolves outside Images and returns false. A path that cannot be
     * resolved counts as outside.
     */
    private fun isInDirectory(directory: File, file: File): Boolean =
            try {
                file.canonicalPath.startsWith(directory.canonicalPath + File.separator)
            } catch (e: IOException) {
                false
            }

    /**
     * Creates the storage folders when the target is built, parent first, because mkdir creates
     * only one level. Returns a Target that writes the loaded bitmap to Images/imageName on a new
     * thread. After a loaded bitmap, the callback runs on that worker thread.
     */
    private fun picassoImageTarget(imageName: String, callback: ((success: Boolean) -> Unit)): Target {
        val root: String = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/DayCareChannelParent")
        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val imagesDirectory = File("$myDir/Images")
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdir()
        }
        return object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                val t = Thread(Runnable {
                    val file = File(imagesDirectory, imageName)
                    // A name that escapes the Images folder is refused before any file is opened,
                    // and the target is released from targets.
                    if (!isInDirectory(imagesDirectory, file)) {
                        // Inside the Runnable lambda, this still refers to the enclosing Target,
                        // so the right entry is removed.
                        synchronized(targets) { targets.remove(this) }
                        callback.invoke(false)
                        return@Runnable
                    }
                    var outStream: FileOutputStream? = null
                    var written = false
                    try {
                        outStream = FileOutputStream(file)
                        // PNG is lossless, so compress ignores the quality value 60. A null bitmap
                        // leaves written false.
                        written = bitmap?.compress(Bitmap.CompressFormat.PNG, 60, outStream) == true
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        try {
                            outStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // The result is reported once the stream is closed; it is false when opening or
                    // writing the file failed.
                    callback.invoke(written)
                    // Removed only after the callback, so the Target stays reachable for the whole
                    // write.
                    synchronized(targets) { targets.remove(this) }
                })
                t.start()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                //  do nothing //
            }

            /**
             * A load failure releases the target and reports false without touching storage.
             */
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                synchronized(targets) { targets.remove(this) }
                callback.invoke(false)
            }
        }
    }

    /**
     * Requests the image at FULL size, which sends width=0 and height=0, and saves it as
     * imageName.png in the Images folder.
     */
    fun downloadImage(url: String, imageName: String, callback: ((success: Boolean) -> Unit)) {
        val imageUrl = buildLinkToImage(url, getImageSizePixels(DaycareApplication.context, ImageSize.FULL))
        fastLog("imageUrl: $imageUrl")
        picassoImageTarget("$imageName.png") { value ->
            fastLog("in picasso download is $value")
            callback.invoke(value)
        }.apply {
            // The target is registered before the load, so it stays reachable while Picasso holds
            // it only weakly.
            synchronized(targets) { targets.add(this) }
            DaycareApplication.picasso?.load(imageUrl)?.into(this)
        }
    }

    /**
     * Downloads a video through the tenant service rather than Picasso. The body is written to
     * Videos, named fileName plus the extension taken from the URL.
     */
    fun downloadVideo(url: String, fileName: String, callback: ((success: Boolean) -> Unit)) {
        val root: String = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/DayCareChannelParent")
        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val videosDirectory = File("$myDir/Videos")
        if (!videosDirectory.exists()) {
            videosDirectory.mkdir()
        }
        // Uses the same image endpoint, with a fixed size of 200 and isImageType false.
        val videoUrl = buildLinkToImage(url, 200, isImageType = false)
        val name = "$fileName.${MimeTypeMap.getFileExtensionFromUrl(url)}"
        val file = File(videosDirectory, name)
        // Refuses names that resolve outside Videos before any network call, and reports false at
        // once on the caller's thread.
        if (!isInDirectory(videosDirectory, file)) {
            callback.invoke(false)
            return
        }

        // Both the request and the callbacks run on the io scheduler, so the callback is not on
        // the main thread.
        ServicesFactory.getTenantService().download(videoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError {
                    // doOnError reports false. The empty error consumer passed to subscribe then
                    // keeps the error from reaching RxJava's global error handler.
                    LoggerUtil.crashLog("download video", it)
                    callback.invoke(false)
                }
                .subscribe({
                    // A null body and a failed write both report false.
                    it?.let { body ->
                        if (StorageUtilities.writeToFile(body, file)) {
                            callback.invoke(true)
                        } else callback.invoke(false)
                    } ?: callback.invoke(false)
                }, {})
    }

    /**
     * Only a mediaType of exactly Image goes to downloadImage. Any other value, including a
     * different letter case, is downloaded as a video. The title becomes the file name.
     */
    fun downloadMediaItem(mediaItem: MediaDto, callback: ((success: Boolean) -> Unit)) {
        if (mediaItem.mediaType == "Image") downloadImage(mediaItem.link, mediaItem.title) { success -> callback.invoke(success) } else downloadVideo(mediaItem.link, mediaItem.title) { success -> callback.invoke(success) }
    }

    /**
     * Same save flow as picassoImageTarget, but returns the written File, or null on any failure.
     * imageName is used as given, without adding .png. The load goes through Picasso.with on the
     * application context rather than DaycareApplication.picasso.
     */
    fun targetImageShare( url: String, imageName: String, callback: ((imageFile: File?) -> Unit)) {
        val imageUrl = buildLinkToImage(url, getImageSizePixels(DaycareApplication.context, ImageSize.FULL))
        val root: String = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/DayCareChannelParent")
        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val imagesDirectory = File("$myDir/Images")
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdir()
        }
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                val t = Thread(Runnable {
                    val file = File(imagesDirectory, imageName)
                    if (!isInDirectory(imagesDirectory, file)) {
                        synchronized(targets) { targets.remove(this) }
                        callback.invoke(null)
                        return@Runnable
                    }
                    var outStream: FileOutputStream? = null
                    var written = false
                    try {
                        outStream = FileOutputStream(file)
                        written = bitmap?.compress(Bitmap.CompressFormat.PNG, 60, outStream) == true
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        try {
                            outStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    synchronized(targets) { targets.remove(this) }
                    // The File is passed back only if compress reported success, and the callback
                    // runs on the worker thread.
                    callback.invoke(if (written) file else null)
                })
                t.start()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // NO-OP //
            }

            // Unlike picassoImageTarget, the callback runs before the target is removed from
            // targets.
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                Log.wtf("here ", "is onBitmapFailed: $errorDrawable")
                callback.invoke(null)
                synchronized(targets) { targets.remove(this) }
            }
        }
        // Registered before the load starts, for the same weak-reference reason as in
        // downloadImage.
        synchronized(targets) { targets.add(target) }
        Picasso.with(DaycareApplication.context).load(imageUrl).into(target)
    }
}
