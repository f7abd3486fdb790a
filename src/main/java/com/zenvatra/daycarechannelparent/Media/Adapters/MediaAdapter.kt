/*
 * Shows single media entries as item_media rows, in the same shape as the album list: a whole-list
 * update, bind per position and click indexes sent through two PublishSubjects. bind sets the
 * title, date and fonts. It treats an entry as video only when its type string is exactly "Video",
 * and then shows a play overlay. It looks up a saved local copy by title and hands the link, the
 * video flag and that file (which may be null) to ImageUtilities.loadMediaLarge.
 */
package com.zenvatra.daycarechannelparent.Media.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.widget.DCChildrenListPreview
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MediaAdapter : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    private val clickSubject: PublishSubject<Int> = PublishSubject.create()
    private val moreSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Public so that an index from clicks or moreClicks can be mapped back to its entry.
     */
    var media: List<MediaViewModel> = listOf()

    /**
     * Replaces the list reference and rebinds every visible row.
     */
    fun update(messagesViewModel: List<MediaViewModel>){
        media = messagesViewModel
        notifyDataSetChanged()
    }

    fun clicks(): Observable<Int> {
        return clickSubject
    }

    fun moreClicks(): Observable<Int> {
        return moreSubject
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Play overlay, shown only for video entries.
         */
        val ivVideo: ImageView = view.findViewById(R.id.mediaDetailsIconPlay)
        val ivMedia: ImageView = view.findViewById(R.id.ivMedia)
        val tvMediaName: TextView = view.findViewById(R.id.tvMediaName)
        val tvMediaDate: TextView = view.findViewById(R.id.tvMediaDate)
        val childrenPreview: DCChildrenListPreview = view.findViewById(R.id.childrenPreview)
        val flMore: FrameLayout = view.findViewById(R.id.flMore)

        fun bind(mediaViewModel: MediaViewModel, pos: Int){
            tvMediaName.text = mediaViewModel.title
            tvMediaDate.text = DateUtilities.getDateWithFormat(mediaViewModel.mediaDate, "d MMM yyyy")

            tvMediaName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvMediaDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            // The comparison is case-sensitive, so any other value, including "video", is handled
            // as an image.
            val isVideo = mediaViewModel.mediaType == "Video"
            // Local copy of the media, if it was already saved
            val saveFile = if (isVideo) {
                ViewUtilities.show(ivVideo)
                StorageUtilities.getVideoFile(mediaViewModel.title)
            } else {
                ViewUtilities.hide(ivVideo)
                StorageUtilities.getImageFile(mediaViewModel.title)
            }

            ImageUtilities.loadMediaLarge(DaycareApplication.context,
                            ivMedia,
                            mediaViewModel.link,
                            isVideo,
                            saveFile)

            // Rebound each time so that a recycled holder emits its current position.
            flMore.setOnClickListener {
                moreSubject.onNext(pos)
            }

            itemView.setOnClickListener { clickSubject.onNext(pos) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_media, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return media.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes media directly and is also the value that both click streams emit.
        holder.bind(media[position], position)
    }
}
