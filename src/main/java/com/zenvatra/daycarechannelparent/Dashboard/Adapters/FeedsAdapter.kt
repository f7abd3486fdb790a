/*
 * Shows a list of feed entries in a RecyclerView, drawing each row as either a media card or a
 * text card depending on the entry's kind. `update` swaps in a new list and redraws every row.
 * `onCreateViewHolder` inflates the `feed_row` layout. `ViewHolder.bind` fills that row for one
 * entry and sets a click listener that pushes the row's position into a shared subject. Callers
 * receive those positions through `clicks`. Because the subject does not buffer, taps that happen
 * before anyone subscribes are lost.
 */
package com.zenvatra.daycarechannelparent.Dashboard.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Manager.ChildManager
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedsAdapter : RecyclerView.Adapter<FeedsAdapter.ViewHolder>() {
    /**
     * A `PublishSubject` delivers only to observers subscribed at the moment of emission, so no
     * earlier clicks are replayed.
     */
    private val clickSubject = PublishSubject.create<Int>()

    /**
     * The subject is returned typed as `Observable`, so callers can listen for row positions but
     * cannot emit their own.
     */
    fun clicks(): Observable<Int> = clickSubject

    /**
     * Starts empty, so `getItemCount` reports zero rows until the first `update`.
     */
    private var feeds = emptyList<FeedViewModel>()

    override fun getItemCount(): Int {
        return feeds.size
    }

    /**
     * Keeps the passed list itself rather than a copy, then has every visible row rebound.
     */
    fun update(feedsViewModel: List<FeedViewModel>) {
        feeds = feedsViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter position indexes straight into `feeds` and is also passed on as the value a
        // click on this row will emit.
        holder.bind(feeds[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // `attachToRoot` is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(DaycareApplication.context)
                .inflate(R.layout.feed_row, parent, false)
        return ViewHolder(view)
    }


    /**
     * Declared `inner` so rows can reach the adapter's `clickSubject`. All view lookups run once
     * per holder, and every bind after that reuses them.
     */
    inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        private val llData: ConstraintLayout = view.findViewById(R.id.llData)
        private val llMedia: ConstraintLayout = view.findViewById(R.id.llMedia)
        private val tvMediaTitle: TextView = view.findViewById(R.id.tvMediaTitle)
        private val tvMediaDate: TextView = view.findViewById(R.id.tvMediaDate)
        private val ivMediaImage: ImageView = view.findViewById(R.id.ivMediaImage)
        private val ivVideo: ImageView = view.findViewById(R.id.mediaDetailsIconPlay)

        private val childImageLayout: View = view.findViewById(R.id.rlChild)
        /**
         * The child picture is looked up inside the `rlChild` container rather than the whole row.
         */
        private val ivChild: CircleImageView = childImageLayout.findViewById(R.id.childImageView)
        private val ivEvent: ImageView = view.findViewById(R.id.ivFeedType)
        private val ivSecondaryIcon: ImageView = view.findViewById(R.id.ivMediaType)
        private val tvDate: TextView = view.findViewById(R.id.tvDate)
        private val tvTime: TextView = view.findViewById(R.id.tvTime)
        private val tvText: TextView = view.findViewById(R.id.tvText)

        fun bind(feed: FeedViewModel, pos: Int) {
            // Fonts are applied again on every bind, before the kind-specific content is filled
            // in.
            tvMediaTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvMediaDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvTime.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvText.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)

            // The weekday and month names follow the device locale, and the same date pattern is
            // used for the media card's date.
            tvDate.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(feed.date)
            // 24-hour clock for German, 12-hour clock otherwise
            val lang = Locale.getDefault().language
            // With German as the device language a time shows as `14:05`; in any other language it
            // shows as `02:05 PM`.
            val format = if (lang == Locale.GERMAN.language) "HH:mm" else "hh:mm a"
            tvTime.text = SimpleDateFormat(format, Locale.getDefault()).format(feed.date)

            // Holders are recycled, so a row last used for a tracking check-out would still have
            // its icon mirrored at 180 degrees; this resets it before any branch runs.
            ivSecondaryIcon.rotationY = 0f

            // Each branch shows one of `llMedia` or `llData` and hides the other. A reused holder
            // may have shown the other kind, so skipping this step would leave both cards visible.
            when (feed.item) {
                is FeedDto.Item.EventFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    // The cast repeats the type already matched by `when`, because `feed.item` is
                    // read again as a property here.
                    val eventDto = (feed.item as FeedDto.Item.EventFeed).eventDto
                    // The thumbnail's link and alias come from the child record looked up by the
                    // event's child id.
                    val child = ChildManager.getChild(eventDto.childId)
                    ivEvent.setImageResource(R.drawable.drawer_event)

                    // The label and the event name go on separate lines of the same text view.
                    tvText.text = getString(R.string.feed_event) + "\n" + eventDto.name
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                }
                is FeedDto.Item.RequestFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    val requestDto = (feed.item as FeedDto.Item.RequestFeed).requestDto
                    ivEvent.setImageResource(R.drawable.drawer_request)
                    tvText.text = getString(R.string.feed_request) + "\n" + requestDto.requestItem
                    // Unlike the other text rows, this one uses the child link and alias carried
                    // on the request itself, with no `ChildManager` lookup.
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, requestDto.childLink, ImageUtilities.ImageSize.THUMBNAIL, requestDto.childAlias)
                }
                is FeedDto.Item.MediaFeed -> {
                    val mediaDto = (feed.item as FeedDto.Item.MediaFeed).mediaDto
                    ViewUtilities.show(llMedia)
                    ViewUtilities.hide(llData)
                    ivSecondaryIcon.setImageResource(R.drawable.drawer_media)
                    tvMediaTitle.text = mediaDto.title
                    tvMediaDate.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(mediaDto.mediaDate)
                    // The comparison is exact and case-sensitive, so any `mediaType` other than
                    // `"Video"` is treated as an image.
                    val isVideo = mediaDto.mediaType == "Video"
                    // A local file is looked up by the media title, using the video store or the
                    // image store according to the type. That file is passed with the remote link
                    // to the large-image loader.
                    val mediaFile: File?
                    if (isVideo){
                        mediaFile = StorageUtilities.getVideoFile(mediaDto.title)
                        ViewUtilities.show(ivVideo)
                    }
                    else {
                        mediaFile = StorageUtilities.getImageFile(mediaDto.title)
                        ViewUtilities.hide(ivVideo)
                    }

                    ImageUtilities.loadMediaLarge(DaycareApplication.context, ivMediaImage, mediaDto.link, isVideo, mediaFile)
                }
                is FeedDto.Item.TextMessageFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    val messageDto = (feed.item as FeedDto.Item.TextMessageFeed).messageDto
                    ivEvent.setImageResource(R.drawable.neutral_messages)
                    tvText.text = getString(R.string.feed_message) + "\n" + messageDto.title

                    // One child shows its picture, several show their count
                    if (messageDto.childIds.isNotEmpty()) {
                        if (messageDto.childIds.size == 1) {
                            val child = ChildManager.getChild(messageDto.childIds[0])
                            ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                        } else
                            ImageUtilities.loadRoundedImageWithText(DaycareApplication.context, ivChild, messageDto.childIds.size.toString(), ImageUtilities.ImageSize.THUMBNAIL)
                    } else
                        ivChild.setImageResource(com.zenvatra.daycarechannelparent.R.mipmap.ic_launcher)
                }
                is FeedDto.Item.DailyFormFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    val agendaDto = (feed.item as FeedDto.Item.DailyFormFeed).agendaDto
                    ivEvent.setImageResource(R.drawable.menu_agenda)
                    // The agenda summary is rendered from HTML, and leading and trailing
                    // whitespace is trimmed off.
                    tvText.text = ViewUtilities.loadHtmlText(agendaDto.getSummaryValue()).trim()
                    val child = ChildManager.getChild(agendaDto.childId)
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                }
                is FeedDto.Item.SicknessFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    val sicknessDto = (feed.item as FeedDto.Item.SicknessFeed).sicknessDto
                    ivEvent.setImageResource(R.drawable.sickness_medicine)
                    // Sickness, assessment and note rows show one plain field as their text, with
                    // no kind label in front.
                    tvText.text = sicknessDto.sicknessName
                    val child = ChildManager.getChild(sicknessDto.childId)
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                }
                is FeedDto.Item.TrackingFeed -> {
                    // Tracking entries use the media card, with a car icon in place of the media
                    // icon.
                    ViewUtilities.show(llMedia)
                    ViewUtilities.hide(llData)
                    val tracking = (feed.item as FeedDto.Item.TrackingFeed).trackingDto
                    ivSecondaryIcon.setImageResource(R.drawable.car_icon)

                    val imageLink: String?
                    val date: Date
                    val title: String
                    // No check-out yet means the entry is a check-in
                    if (tracking.checkOut == null) {
                        ivSecondaryIcon.rotationY = 0f
                        imageLink = tracking.imageLinkIn
                        // If the check-in time is also missing, today's date is shown instead.
                        date = tracking.checkIn ?: DateUtilities.today()
                        title = tracking.childName  + " " + getString(R.string.got_text) + " " +  getString(R.string.check_in_text)
                    } else {
                        // Mirroring the car icon horizontally marks a check-out.
                        ivSecondaryIcon.rotationY = 180f
                        imageLink = tracking.imageLinkOut
                        date = tracking.checkOut ?: DateUtilities.today()
                        title = tracking.childName  + " " + getString(R.string.got_text) + " " +  getString(R.string.check_out_text)
                    }
                    tvMediaTitle.text = title
                    // This date always uses a 24-hour time, whatever the language, unlike `tvTime`
                    // above.
                    tvMediaDate.text = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(date)
                    // No local file is passed here, and the video flag is false, so the play
                    // icon's visibility is left as it was.
                    ImageUtilities.loadMediaLarge(DaycareApplication.context, ivMediaImage, imageLink, false)
                }
                is FeedDto.Item.AssessmentFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    val assessment = (feed.item as FeedDto.Item.AssessmentFeed).assessment
                    ivEvent.setImageResource(R.drawable.menu_assessment)
                    tvText.text = assessment.criteria
                    val child = ChildManager.getChild(assessment.childId)
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                }
                is FeedDto.Item.NoteFeed -> {
                    ViewUtilities.hide(llMedia)
                    ViewUtilities.show(llData)
                    val note = (feed.item as FeedDto.Item.NoteFeed).note
                    ivEvent.setImageResource(R.drawable.menu_notes)
                    tvText.text = note.text
                    val child = ChildManager.getChild(note.childId)
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                }
            }
            // The listener is replaced on every bind and emits the position captured at bind time,
            // which stays accurate because `update` rebinds all rows.
            itemView.setOnClickListener { clickSubject.onNext(pos) }
        }

    }
}
