/*
 * Renders a list of FeedViewModel entries as bottom-sheet cards and reports taps as positions
 * through an Rx stream. update swaps in a new list and redraws every row, and onBindViewHolder
 * hands each entry to ViewHolder.bind. bind picks the layout from the entry's item subtype (event,
 * request, text message or announcement). Because rows are recycled, bind first resets fonts and
 * the icon tint before any branch changes them. Event and request rows get their due-date line
 * from setDayDifference, and subscribers to clicks receive the position of the tapped card.
 */
package com.zenvatra.daycarechannelparent.Dashboard.Adapters

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Manager.ChildManager
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.Models.MessageDto
import com.zenvatra.daycarechannelparent.Models.RequestDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.getColor

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.Locale

import unnamed.relativeFromNow

class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetAdapter.ViewHolder>() {

    /**
     * Holds the list exactly as passed to update; assigning it directly, without a notify call,
     * would leave the RecyclerView showing stale rows.
     */
    var feeds: List<FeedViewModel> = emptyList()
    /**
     * A PublishSubject replays nothing, so a subscriber only sees taps made after it subscribes.
     */
    val clickSubject = PublishSubject.create<Int>()

    /**
     * Emits the adapter position bound to each tapped card.
     */
    fun clicks(): Observable<Int> = clickSubject

    override fun getItemCount(): Int = feeds.size

    fun update(feedsViewModel: List<FeedViewModel>) {
        feeds = feedsViewModel
        // Rebinds every visible row with no diffing, which also refreshes the position each click
        // listener captures.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is handed over so the click listener can emit it later.
        holder.bind(feeds[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is only
        // used for layout params.
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_bottom_sheet, parent, false)
        return ViewHolder(view)
    }

    /**
     * Chooses the due text by case: null gives empty text, below 0 gives bold past-due text, 0
     * gives "immediately", 1 to 6 gives "in N days", and 7 or more shows the formatted dueDate
     * instead. For example, -3 passes -3 itself into past_due_days, while 10 shows the date.
     */
    private fun setDayDifference(daysDue: Int?, dueDate: Date, tvDays: TextView) {
        if (daysDue == null)
            tvDays.text = ""
        else {
            if (daysDue < 0) {
                tvDays.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)
                tvDays.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.past_due_days), daysDue)
            } else {
                // Resets the style to NORMAL so a recycled row that was past due does not stay
                // bold.
                tvDays.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                when {
                    daysDue == 0 -> {
                        tvDays.text = DaycareApplication.context.getString(R.string.immediately)
                    }
                    daysDue < 7 ->
                        tvDays.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.in_days), daysDue)
                    else ->
                        tvDays.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.on_date), DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, dueDate))
                }
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val cardViewLayout: CardView = view.findViewById(R.id.cardViewLayout)
        val llHeader: LinearLayout = view.findViewById(R.id.llHeader)
        val childImageLayout: View = view.findViewById(R.id.rlChild)
        val ivChild: CircleImageView = childImageLayout.findViewById(R.id.childImageView)
        val childCounter: TextView = childImageLayout.findViewById(R.id.childCounter)
        val ivFeedType: ImageView = view.findViewById(R.id.imageViewStatus)
        val textViewTitle: TextView = view.findViewById(R.id.textViewTitle)
        val tvText: TextView = view.findViewById(R.id.tvText)
        val tvDays: TextView = view.findViewById(R.id.tvDays)

        fun bind(feed: FeedViewModel, pos: Int) {

            // These resets undo per-branch changes on recycled views: the announcement branch
            // makes tvText bold, and the message branch tints ivFeedType.
            childCounter.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvDays.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvText.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            textViewTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            ivFeedType.clearColorFilter()

            when (val item = feed.item) {
                is FeedDto.Item.EventFeed -> {
                    // The header is shown again because an announcement may have hidden it on this
                    // recycled view.
                    ViewUtilities.show(llHeader)
                    val event = item.eventDto
                    val child = ChildManager.getChild(event.childId)
                    ViewUtilities.hide(childCounter)
                    ViewUtilities.show(tvDays)
                    ivFeedType.setImageResource(R.drawable.drawer_event)
                    textViewTitle.text = event.name
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                    val daysDue = event.getDueDifferenceDays(event.activityDate)
                    setDayDifference(daysDue, event.activityDate, tvDays)
                    tvText.text = event.description
                    // Each branch sets maxLines and ellipsize, because announcements switch them
                    // to unlimited lines with no ellipsis.
                    tvText.maxLines = 1
                    tvText.ellipsize = TextUtils.TruncateAt.END
                    tvText.setTextColor(getColor(R.color.selectableTextColorOff))
                }

                is FeedDto.Item.RequestFeed -> {
                    // Unlike events, a request carries its own child link and alias, so
                    // ChildManager is not consulted.
                    val request: RequestDto = item.requestDto
                    ViewUtilities.show(llHeader)
                    ViewUtilities.hide(childCounter)
                    ViewUtilities.show(tvDays)
                    ivFeedType.setImageResource(R.drawable.drawer_request)
                    textViewTitle.text = request.requestItem
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, request.childLink, ImageUtilities.ImageSize.THUMBNAIL, request.childAlias)
                    // The day difference comes precomputed from the request, while an event
                    // computes it from its activityDate.
                    val daysDue = request.dueDifferenceDays
                    setDayDifference(daysDue, request.dueDate, tvDays)
                    tvText.text = request.comments
                    tvText.maxLines = 1
                    tvText.ellipsize = TextUtils.TruncateAt.END
                    tvText.setTextColor(getColor(R.color.selectableTextColorOff))
                }

                is FeedDto.Item.TextMessageFeed -> {
                    ViewUtilities.show(llHeader)
                    // Message rows have no due date; the title slot shows how long ago the message
                    // was sent.
                    ViewUtilities.hide(tvDays)
                    val message: MessageDto = item.messageDto
                    tvText.maxLines = 1
                    tvText.ellipsize = TextUtils.TruncateAt.END
                    tvText.setTextColor(getColor(R.color.selectableTextColorOff))
                    textViewTitle.text = message.messageDate.relativeFromNow(DaycareApplication.context)
                    tvText.text = ViewUtilities.loadHtmlText(message.title)
                    ivFeedType.setImageResource(R.drawable.neutral_messages)
                    // Tints the icon with MULTIPLY; the clearColorFilter at the top of bind
                    // removes it when this view is reused for another type.
                    ivFeedType.setColorFilter(ContextCompat.getColor(DaycareApplication.context, R.color.colorTextPrimary), PorterDuff.Mode.MULTIPLY)
                    // With no child ids the launcher icon is shown, with exactly one the child's
                    // photo loads, and with more the count is drawn as an image, e.g. "3" for
                    // three ids.
                    if (message.childIds.isNotEmpty()) {
                        if (message.childIds.size == 1) {
                            val child = ChildManager.getChild(message.childIds[0])
                            ImageUtilities.loadImageFromUrl(DaycareApplication.context, ivChild, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)
                        } else {
                            // Several children: show their count instead of a photo
                            ImageUtilities.loadRoundedImageWithText(DaycareApplication.context, ivChild, message.childIds.size.toString(), ImageUtilities.ImageSize.THUMBNAIL)
                        }
                    } else {
                        ivChild.setImageResource(R.mipmap.ic_launcher)
                    }
                }

                is FeedDto.Item.AnnouncementFeed -> {
                    // Announcements carry only a string, so there is no header, date or child
                    // photo, and the full text is shown.
                    val announcement = item.string
                    ViewUtilities.hide(childCounter)
                    ViewUtilities.hide(llHeader)
                    ViewUtilities.hide(tvDays)
                    ivChild.setImageResource(R.mipmap.ic_launcher)
                    tvText.text = announcement
                    // Unlimited lines with no ellipsis let the whole announcement show, unlike the
                    // one-line ellipsized text in the other branches.
                    tvText.maxLines = Integer.MAX_VALUE
                    tvText.ellipsize = null
                    tvText.setTextColor(getColor(R.color.colorTextPrimary))
                    tvText.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                }
            }

            // Hides the text row when the bound text is empty, such as an event with a blank
            // description. The show branch is needed because a recycled view may have been hidden
            // before.
            if (tvText.text.isEmpty())
                ViewUtilities.hide(tvText)
            else
                ViewUtilities.show(tvText)

            // The listener is replaced on each bind and emits the position captured at bind time.
            itemView.setOnClickListener { clickSubject.onNext(pos) }

        }

    }

}
