/*
 * Binds a list of event view models to rows of a RecyclerView and reports row interactions back to
 * the caller as positions. update replaces the whole list and forces every visible row to rebind.
 * The ViewHolder fills text, images and fonts, then shows or hides sections based on the
 * nurseryClosed, inviteKids and isUpcoming flags. Row taps, the edit-rate button and the share
 * area each push the bound position into their own PublishSubject, which callers read through the
 * matching Observable accessor. Callers use that position to look up the event in events.
 */
package com.zenvatra.daycarechannelparent.Calendar.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.RxSection.EventViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import unnamed.relativeFromNowEvents

class EventsAdapter: RecyclerView.Adapter<EventsAdapter.ViewHolder>() {

    /**
     * Replaced only by update. Read by getItemCount and onBindViewHolder, so row count and bound
     * data always come from the same list reference.
     */
    var events: List<EventViewModel> = emptyList()
    /**
     * Each subject emits the adapter position captured at bind time. A PublishSubject delivers
     * only to observers already subscribed, so any click made before subscribing is lost.
     */
    val clickSubject = PublishSubject.create<Int>()
    val editSubject = PublishSubject.create<Int>()
    val shareSubject = PublishSubject.create<Int>()
    /**
     * The subjects are returned as plain Observables, so callers of these accessors can subscribe
     * but cannot push values.
     */
    fun clicks(): Observable<Int> = clickSubject
    fun editRate(): Observable<Int> = editSubject

    override fun getItemCount(): Int = events.size

    fun shareClick(): Observable<Int> = shareSubject

    /**
     * Keeps the caller's list as given, without copying or diffing. notifyDataSetChanged then
     * rebinds every row.
     */
    fun update(eventsViewModels: List<EventViewModel>) {
        events = eventsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(events[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The layout is
        // inflated with the application context, not the parent's context.
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.event_row, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The view is looked up as a CircleImageView but stored only as an ImageView.
         */
        val childImageView: ImageView = view.findViewById<CircleImageView>(R.id.childImageView)
        val counterTextView: TextView = view.findViewById(R.id.childCounter)
        val childNameTextView: TextView = view.findViewById(R.id.childIconNameTextView)

        val eventImage: AppCompatImageView = view.findViewById(R.id.eventRowImage)
        val tvLocationTitle: TextView = view.findViewById(R.id.locationTitle)
        val tvTime: TextView = view.findViewById(R.id.infoTimeTitle)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvInfoDateTitle: TextView = view.findViewById(R.id.infoDateTitle)
        val tvRegistrationSummary: TextView = view.findViewById(R.id.registrationSummary)
        val tvEventNameTitle: TextView = view.findViewById(R.id.eventNameTitle)
        val ratingEvent = view.findViewById<AppCompatRatingBar>(R.id.ratingEvent)
        val tvRate = view.findViewById<TextView>(R.id.tvRate)
        val llCalendar = view.findViewById<LinearLayout>(R.id.llCalendar)
        val llRating = view.findViewById<LinearLayout>(R.id.llRating)
        val llShare = view.findViewById<LinearLayout>(R.id.llShare)
        val btEditRate = view.findViewById<Button>(R.id.btEditRate)
        val llRegistration = view.findViewById<LinearLayout>(R.id.llRegistration)
        val llPaymentInfo = view.findViewById<LinearLayout>(R.id.llPaymentInfo)
        val llLocation = view.findViewById<LinearLayout>(R.id.llLocation)

        fun bind(eventItem: EventViewModel, pos: Int) {
            // Reset to "0" on every bind, so a recycled row never keeps an earlier value.
            counterTextView.text = 0.toString()
            ImageUtilities.loadImageFromUrl(DaycareApplication.context, childImageView, eventItem.child.link, ImageUtilities.ImageSize.THUMBNAIL, eventItem.child.alias)
            childNameTextView.text = eventItem.child.name
            childNameTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            btEditRate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)
            tvEventNameTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)
            tvLocationTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvTime.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvPrice.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvInfoDateTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvRegistrationSummary.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            // Formats the start date as UTC hours and minutes. Its visibility is decided further
            // down.
            tvTime.text = DateUtilities.getFormattedTimeUTCDate(eventItem.startDate, "HH:mm")
            tvEventNameTitle.text = eventItem.name

            // Each branch sets visibility explicitly because rows are recycled. Without the show
            // call, an image hidden for an earlier event would stay hidden.
            if(eventItem.link.isEmpty()) ViewUtilities.hide(eventImage)
            else {
                ViewUtilities.show(eventImage)
                ImageUtilities.loadImageFromUrl(DaycareApplication.context, eventImage, eventItem.link, ImageUtilities.ImageSize.THUMBNAIL, ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)
            }

            // The lambda is invoked immediately. For example, a fee of 12.5 with currency "USD"
            // produces "12.5 USD".
            val price = {"${eventItem.fee} ${DaycareApplication.currency}"}()
            tvPrice.text = price

            tvLocationTitle.text = eventItem.activityType
            tvInfoDateTitle.text = eventItem.startDate.relativeFromNowEvents(DaycareApplication.context)

            // A null result means there is no registration deadline to report, so the summary is
            // hidden.
            val due = eventItem.getDueDifferenceDays(eventItem.registrationDate)

            if(due == null) ViewUtilities.hide(tvRegistrationSummary)
            else{
                // The sign chooses the wording, and the absolute value fills the number. For
                // example, due = -3 uses the past-due string with 3, while due = 0 uses
                // reg_due_days with 0.
                val messageKey = if (due < 0) R.string.reg_past_due_days else R.string.reg_due_days
                val message = DaycareApplication.context.getString(messageKey)
                ViewUtilities.show(tvRegistrationSummary)
                tvRegistrationSummary.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.BOLD)
                tvRegistrationSummary.text = java.lang.String.format(Locale.getDefault(), message, Math.abs(due))
            }

            // Listeners are replaced on every bind, so each one captures the position of the event
            // currently shown in this row.
            itemView.setOnClickListener { clickSubject.onNext(pos) }
            btEditRate.setOnClickListener { editSubject.onNext(pos) }
            llShare.setOnClickListener { shareSubject.onNext(pos) }

            // Payment info is made invisible rather than hidden, so it still takes up its space in
            // the layout.
            if (eventItem.nurseryClosed) {
                ViewUtilities.hide(llLocation)
                ViewUtilities.hide(llRegistration)
                ViewUtilities.hide(tvTime)
                ViewUtilities.invisible(llPaymentInfo)
            } else {
                // A start time of midnight means the event has no specific time
                val time = DateUtilities.getFormattedTimeUTCDate(eventItem.startDate, "HH:mm")
                // For example, a 09:30 start stays visible, while 00:00 is gone.
                tvTime.visibility = if (time == "00:00") View.GONE else View.VISIBLE
                ViewUtilities.show(llLocation)
                // Registration and payment sections appear only for events that invite children.
                if (eventItem.inviteKids) {
                    ViewUtilities.show(llRegistration)
                    ViewUtilities.show(llPaymentInfo)
                } else {
                    ViewUtilities.hide(llRegistration)
                    ViewUtilities.invisible(llPaymentInfo)
                }
            }

            // This block runs last, so it overrides the summary visibility set earlier. Past
            // events always hide the summary, even when due is non-null, and upcoming events
            // repeat the null check.
            if (eventItem.isUpcoming) {
                if(due == null)ViewUtilities.hide(tvRegistrationSummary)
                else ViewUtilities.show(tvRegistrationSummary)

                ViewUtilities.show(llCalendar)
                ViewUtilities.hide(llRating)
            } else {
                ViewUtilities.hide(tvRegistrationSummary)
                ViewUtilities.hide(llCalendar)
                ViewUtilities.show(llRating)
                // A rating of -1 still goes to the bar, but the label shows an empty string
                // instead of "-1.0".
                ratingEvent.rating = eventItem.rating
                tvRate.text = if(eventItem.rating != -1F) eventItem.rating.toString() else ""
            }
        }
    }
}
