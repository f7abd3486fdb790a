/*
 * Shows albums as item_album rows in a RecyclerView and reports row taps as list indexes through
 * two RxJava streams. A caller hands over a new list with update, which replaces the whole list
 * and redraws every row. For each row, onBindViewHolder passes the album and its index to the
 * holder's bind. bind fills in the title, the formatted date and the fonts, and picks a cover
 * image from the album's first media item. It also makes the row and its "more" frame emit that
 * index on clicks or moreClicks.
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
import com.zenvatra.daycarechannelparent.Media.RxSection.AlbumViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.widget.DCChildrenListPreview
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AlbumAdapter : RecyclerView.Adapter<AlbumAdapter.ViewHolder>() {

    /**
     * Emits the index of a tapped row. A PublishSubject only delivers to observers that are
     * subscribed at the moment of the tap, so earlier taps are dropped.
     */
    private val clickSubject: PublishSubject<Int> = PublishSubject.create()
    private val moreSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Public so that a subscriber can turn an emitted index back into its album, since the streams
     * carry only the index.
     */
    var albums: List<AlbumViewModel> = listOf()

    /**
     * Keeps the caller's list as given. notifyDataSetChanged then rebinds every visible row, with
     * no per-item animations.
     */
    fun update(albumsViewModel: List<AlbumViewModel>){
        albums = albumsViewModel
        notifyDataSetChanged()
    }

    /**
     * Typed as Observable so that subscribers can listen but cannot push events themselves.
     */
    fun clicks(): Observable<Int> {
        return clickSubject
    }

    fun moreClicks(): Observable<Int> {
        return moreSubject
    }


    /**
     * Declared inner so that bind can reach the adapter's subjects.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMedia: ImageView = view.findViewById(R.id.ivMedia)
        val tvMediaName: TextView = view.findViewById(R.id.tvMediaName)
        val tvMediaDate: TextView = view.findViewById(R.id.tvMediaDate)
        val childrenPreview: DCChildrenListPreview = view.findViewById(R.id.childrenPreview)
        val flMore: FrameLayout = view.findViewById(R.id.flMore)

        fun bind(albumViewModel: AlbumViewModel, pos: Int){

            // Album rows always hide the children preview.
            childrenPreview.visibility = View.GONE
            tvMediaName.text = albumViewModel.title
            // The pattern gives the day without a leading zero, a short month name and a
            // four-digit year.
            tvMediaDate.text = DateUtilities.getDateWithFormat(albumViewModel.albumDate, "d MMM yyyy")

            tvMediaName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvMediaDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            // The album cover is the first media item
            if (albumViewModel.mediaItems.isNotEmpty()) {

                val mediaItemViewModel = albumViewModel.mediaItems[0]
                // Cover choice: a downloaded item whose file is found by its title loads from
                // disk. A downloaded item whose getImageFile returns null falls back to the item's
                // link, and so does an item that isn't downloaded.
                if (mediaItemViewModel.isDownloaded) {
                    val imageFile = StorageUtilities.getImageFile(mediaItemViewModel.title)
                    if (imageFile != null) {

                        ImageUtilities.loadImageFromFile(DaycareApplication.context,
                                ivMedia,
                                imageFile,
                                ImageUtilities.ImageSize.THUMBNAIL,
                                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)

                    } else {

                        ImageUtilities.loadImageFromUrl(DaycareApplication.context,
                                ivMedia,
                                albumViewModel.mediaItems[0].link,
                                ImageUtilities.ImageSize.THUMBNAIL,
                                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)
                    }
                } else {

                    ImageUtilities.loadImageFromUrl(DaycareApplication.context,
                            ivMedia,
                            albumViewModel.mediaItems[0].link,
                            ImageUtilities.ImageSize.THUMBNAIL,
                            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
                    )
                }
            } else {

                // An album with no media items shows the launcher icon as its cover.
                ivMedia.setImageResource(R.mipmap.ic_launcher)
            }

            // Listeners are set again on every bind so that a recycled holder reports the position
            // it was last bound to, not an earlier one.
            flMore.setOnClickListener {
                    moreSubject.onNext(pos)
            }

            itemView.setOnClickListener { clickSubject.onNext(pos) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView does the attaching.
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_album, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return albums.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes albums directly and is passed on, so both click streams emit this
        // same index.
        holder.bind(albums[position], position)
    }
}
