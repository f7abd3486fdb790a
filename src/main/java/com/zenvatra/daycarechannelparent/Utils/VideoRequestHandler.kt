/*
 * Lets Picasso load thumbnails for URIs with the video scheme. canHandleRequest claims only those
 * requests, and load builds a mini-kind thumbnail from the URI's local file path.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

class VideoRequestHandler : RequestHandler() {
    var SCHEME_VIDEO = "video"

    override fun canHandleRequest(data: Request?): Boolean {
        // A null request, URI or scheme compares unequal and is declined; matching is
        // case-sensitive.
        return SCHEME_VIDEO == data?.uri?.scheme
    }

    override fun load(request: Request?, networkPolicy: Int): Result {
        if (request != null) {
            // A URI without a path, or an unreadable video, leaves bitmap null, still reported as
            // a disk load.
            val bitmap: Bitmap? = request.uri.path?.let { ThumbnailUtils.createVideoThumbnail(it, MediaStore.Video.Thumbnails.MINI_KIND) }
            return Result(bitmap, Picasso.LoadedFrom.DISK)
        } else {
            // Without a request, fall back to the launcher icon.
            val smallIcon = BitmapFactory.decodeResource(DaycareApplication.context.getResources(), R.mipmap.ic_launcher)
            return Result(smallIcon, Picasso.LoadedFrom.MEMORY)
        }
    }
}
