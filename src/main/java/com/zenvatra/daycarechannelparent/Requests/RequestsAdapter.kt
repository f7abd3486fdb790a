/*
 * Shows one card per request view model in a RecyclerView and turns taps on each card's reminder
 * and confirm controls into Rx streams of adapter positions. update swaps in a new list and forces
 * a full rebind, onCreateViewHolder inflates the cell, and onBindViewHolder passes the item and
 * its position to ViewHolder.bind, which fills text, fonts, colors and visibility. Click listeners
 * push the bound position into PublishSubjects, which callers reach through remindClicks and
 * deliverClicks. A PublishSubject does not replay, so a subscriber only sees taps made after it
 * subscribed.
 */
package com.zenvatra.daycarechannelparent.Requests

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.getColor
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.requests_cell.view.*

import java.util.Locale

class RequestsAdapter : RecyclerView.Adapter<RequestsAdapter.ViewHolder>(){

    /**
     * Read by getItemCount and onBindViewHolder; assigning this directly, rather than through
     * update, sends no change notification to the RecyclerView.
     */
    var requests:List<RequestViewModel> = listOf()

    /**
     * Both subjects carry the adapter position given to bind, not the request itself, so
     * subscribers must index into requests themselves.
     */
    private val remindClickSubject = PublishSubject.create<Int>()
    private val deliverClickSubject = PublishSubject.create<Int>()

    /**
     * Typed as Observable, so callers see only the subscribing side of the subject.
     */
    fun remindClicks() : Observable<Int> = remindClickSubject
    fun deliverClicks() : Observable<Int> = deliverClickSubject

    override fun getItemCount(): Int  = requests.count()

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, which keeps the view in step
     * with the whole new list at the cost of animations.
     */
    fun update(requestsViewModels :List<RequestViewModel>){
        this.requests = requestsViewModels
        this.notifyDataSetChanged()
    }

    /**
     * Declared inner so bind can reach the adapter's subjects.
     */
    inner class ViewHolder(view: View):RecyclerView.ViewHolder(view){


        /**
         * Each synthetic view lookup runs once when the holder is created, and later binds reuse
         * the stored references.
         */
        val childImageView: ImageView = view.childImageView
        val tvRemindMe: TextView = view.tvRemindMe
        val tvDeliver: TextView = view.tvDeliver
        val requestCardDueLabel: TextView = view.requestCardDueLabel

        val counterTextView: TextView = view.childCounter
        val childNameTextView: TextView = view.childIconNameTextView
        val requestItemTextView: TextView = view.requestCardItemTextView
        val requestCompletionDateTextView: TextView = view.requestCardCompletionDateTextView
        val requestNotesTextView: TextView = view.requestCardNotesTextView
        val requestReminder: View = view.requestCardReminder
        val requestConfirm: View = view.requestCardConfirm
        val requestDueTextView: TextView = view.requestCardDueTextView
        val requestBottomLayout: View = view.requestCardBottomLayout
        val rlTitle: View = view.rlTitle
        val rlInfo: View = view.rlInfo

        /**
         * Listeners are replaced on every bind, so a recycled holder reports the position of the
         * item it now shows.
         */
        fun bind(request: RequestViewModel, pos:Int){
            requestReminder.setOnClickListener { remindClickSubject.onNext(pos) }
            requestConfirm.setOnClickListener { deliverClickSubject.onNext(pos) }
            ImageUtilities.loadImageFromUrl(DaycareApplication.context,childImageView,request.childLink,ImageUtilities.ImageSize.THUMBNAIL,request.childAlias)

            counterTextView.text = 0.toString()
            childNameTextView.text = request.childName
            childNameTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            requestItemTextView.text = request.requestItem
            requestItemTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            // Empty or whitespace-only comments fall back to the no_notes string.
            requestNotesTextView.text = if(request.comments.isNotBlank()) request.comments else getString(R.string.no_notes)
            requestNotesTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            requestCardDueLabel.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvRemindMe.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvDeliver.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)

            // handle completion date
            
            val completionDate = request.completionDate
            // GONE rather than INVISIBLE, so a missing completion date takes up no space in the
            // card.
            if(completionDate == null){
                requestCompletionDateTextView.visibility = View.GONE
            }else{
                requestCompletionDateTextView.visibility = View.VISIBLE
                requestCompletionDateTextView.text = DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, completionDate)
                requestCompletionDateTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            }

            // handle due date

            val dueDiff = request.dueDifferenceDays

            // Completed requests show the due date. Otherwise the sign and size of
            // dueDifferenceDays pick the text. For example, -3 gives past_due_days with 3 in bold
            // danger color, 0 gives immediately, 4 gives in_days with 4, and 9 gives the formatted
            // due date.
            if(request.isCompleted){
                requestDueTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
                requestDueTextView.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.on_date),
                    DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, request.dueDate))
                requestDueTextView.setTextColor(getColor(R.color.colorTextPrimary))
            }else if(dueDiff < 0){
                requestDueTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.BOLD)
                // The difference is negated so the overdue count is formatted as a positive number
                // of days.
                requestDueTextView.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.past_due_days),-dueDiff)

                requestDueTextView.setTextColor(getColor(R.color.alertDialogButtonDanger))
            }else{
                requestDueTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
                requestDueTextView.setTextColor(getColor(R.color.colorTextPrimary))
                when {
                    dueDiff == 0 -> {
                        requestDueTextView.text = DaycareApplication.context.getString(R.string.immediately)
                    }
                    // Reached only for 1 through 6, since negative values and zero were handled
                    // earlier.
                    dueDiff < 7 -> {
                        requestDueTextView.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.in_days),dueDiff)
                    }
                    else -> {
                        requestDueTextView.text = String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.on_date),
                            DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, request.dueDate))
                    }
                }
            }





            // Open requests show the bottom layout holding the reminder and confirm controls, with
            // a silver title and white body. Any other request hides that layout and uses the
            // request-item color for the title and silver for the body.
            if (request.isOpen) {

                if (request.dueDate.before(DateUtilities.today())) {
                    ViewUtilities.show(requestBottomLayout)
                } else {
                    ViewUtilities.show(requestBottomLayout)
                }
                rlTitle.setBackgroundColor(ContextCompat.getColor(DaycareApplication.context,R.color.colorSilver))
                rlInfo.setBackgroundColor(ContextCompat.getColor(DaycareApplication.context,R.color.colorWhite))
            } else {
                ViewUtilities.hide(requestBottomLayout)
                rlTitle.setBackgroundColor(ContextCompat.getColor(DaycareApplication.context,R.color.colorRequestItem))
                rlInfo.setBackgroundColor(ContextCompat.getColor(DaycareApplication.context,R.color.colorSilver))
            }
        }
    }

    /**
     * The position is passed on so the click listeners set in bind can emit it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(requests[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the cell's layout params be resolved.
        val inflater = LayoutInflater.from(DaycareApplication.context)
        val view = inflater.inflate(R.layout.requests_cell,parent,false)
        return ViewHolder(view)
    }
}
