/*
 * Shows media items as thumbnail cards and reports touches as positions. update swaps in a new
 * list and redraws every row. bind paints the selection state, picks a local video or image file
 * by title and starts a thumbnail load. It then wires a tap to clickSubject and a long press to
 * selectSubject, so subscribers to clicks() and select() get an index into the current media list.
 */
package com.zenvatra.daycarechannelparent.Media.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File

class MediaAlbumAdapter : RecyclerView.Adapter<MediaAlbumAdapter.ViewHolder>() {
    //region Properties
    private val clickSubject = PublishSubject.create<Int>()
    private val selectSubject = PublishSubject.create<Int>()
    /**
     * Assigning media directly does not refresh the rows; update both assigns it and calls
     * notifyDataSetChanged.
     */
    var media: List<MediaViewModel> = emptyList()
    //endregion

    //region Lifecycle
    override fun getItemCount(): Int {
        return media.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaViewModel = media[position]
        holder.bind(mediaViewModel, position)
    }
    //endregion

    //region Public Methods
    fun update(messagesViewModel: List<MediaViewModel>) {
        media = messagesViewModel
        // Every row is rebound, so the index each listener emits matches the new list.
        notifyDataSetChanged()
    }

    fun clicks(): Observable<Int> {
        return clickSubject
    }

    fun select(): Observable<Int> {
        return selectSubject
    }
    //endregion

    //region ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivMedia = itemView.findViewById<ImageView>(R.id.ivImage)
        private val ivVideo = itemView.findViewById<ImageView>(R.id.mediaDetailsIconPlay)
        private val pickerSelectIcon = itemView.findViewById<ImageView>(R.id.childPickerSelectedIcon)
        private val cardViewImage = itemView.findViewById<CardView>(R.id.cardViewImage)

        fun bind(mediaViewModel: MediaViewModel, pos: Int) {
            // Holders are recycled, so both branches set the background, the tick icon and its
            // visibility; skipping any one would leave a previous item's selection showing.
            if (mediaViewModel.selected) {
                cardViewImage.setBackgroundColor(ContextCompat.getColor(DaycareApplication.context, R.color.selectAllBackgroundColorOn))
                pickerSelectIcon.setImageResource(R.drawable.icon_selected_tick)
                ViewUtilities.show(pickerSelectIcon)
            } else {
                cardViewImage.setBackgroundColor(ContextCompat.getColor(DaycareApplication.context, R.color.colorSilver))
                pickerSelectIcon.setImageResource(R.drawable.unchecked_tick)
                ViewUtilities.hide(pickerSelectIcon)
            }

            var file: File?
            val isVideo = mediaViewModel.mediaType == "Video"

            // Only a mediaType exactly equal to "Video" counts as video; any other value hides the
            // play icon and is looked up as an image file.
            if (isVideo) {
                ViewUtilities.show(ivVideo)
                file = StorageUtilities.getVideoFile(mediaViewModel.title)
            } else {
                ViewUtilities.hide(ivVideo)
                file = StorageUtilities.getImageFile(mediaViewModel.title)
            }

            ImageUtilities.loadMediaLarge(DaycareApplication.context, ivMedia, mediaViewModel.link, isVideo, file, ImageUtilities.ImageSize.THUMBNAIL)

            // Listeners are replaced on each bind, so a recycled card emits the position it was
            // last bound to.
            cardViewImage.setOnClickListener {
                clickSubject.onNext(pos)
            }

            cardViewImage.setOnLongClickListener {
                selectSubject.onNext(pos)
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }
        }
    }
    //endregion
}
