/*
 * Shows a list of ParentMessageViewModel items as rows inflated from item_message and reports taps
 * as row indexes through an Rx stream. update replaces the whole list and redraws every row.
 * ViewHolder.bind puts the message text in the title slot and an optional relative time, and loads
 * the sender's picture only when the sender has a nonzero contactId.
 */
package com.zenvatra.daycarechannelparent.Messages.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Messages.RxSection.ParentMessageViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import unnamed.relativeFromNow

class SentMessagesAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<SentMessagesAdapter.ViewHolder>() {
    /**
     * Indexes emitted by clicks point into this list as it stood when the row was last bound, so
     * subscribers should read it before the next update.
     */
    var messages: List<ParentMessageViewModel> = emptyList()
    /**
     * No replay: taps made before a subscriber subscribes are lost to it.
     */
    private val clickSubject = PublishSubject.create<Int>()

    fun clicks(): Observable<Int> {
        fastLog("clicks called")
        return clickSubject
    }


    override fun getItemCount(): Int {
        return messages.size
    }

    fun update(messagesViewModel: List<ParentMessageViewModel>) {
        // Swaps the list without diffing; notifyDataSetChanged makes every visible row bind again.
        this.messages = messagesViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(DaycareApplication.context)
        return ViewHolder(inflater.inflate(R.layout.item_message, parent, false))
    }

    inner class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val unreadSeparator = view.findViewById<View>(R.id.unreadSeparator)
        val childImageLayout = view.findViewById<LinearLayout>(R.id.childImageLayout)
        val imageLayout = view.findViewById<View>(R.id.rlChild)
        val parentImage =
                imageLayout.findViewById<CircleImageView>(R.id.childImageView)
        val tvSenderName: TextView = view.findViewById(R.id.tvSenderName)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSenderRole: TextView = view.findViewById(R.id.tvSenderRole)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        fun bind(messageViewModel: ParentMessageViewModel, pos: Int) {

            // The message body goes into tvTitle, not tvSenderRole, in this adapter.
            tvTitle.text = messageViewModel.text

            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)

            // messageDate may be null; the safe call then sets the time text to null, which leaves
            // the time view empty.
            tvTime.text = messageViewModel.messageDate?.relativeFromNow(DaycareApplication.context)

            // A contactId of 0 marks a sender with no picture to load, so that case uses the
            // launcher icon; for example, contactId 42 loads a thumbnail from user.link with
            // user.alias passed along.
            if(messageViewModel.user.contactId != 0) {
                ImageUtilities.loadImageFromUrl(DaycareApplication.context, parentImage,
                        messageViewModel.user.link, ImageUtilities.ImageSize.THUMBNAIL, messageViewModel.user.alias)
            }
            else {
                // Setting an image in both branches keeps a recycled row from showing the previous
                // sender's picture.
                parentImage.setImageResource(R.mipmap.ic_launcher)
            }
            ViewUtilities.hide(unreadSeparator)
            // The listener is replaced on each bind and emits the captured pos when the row is
            // tapped.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }
        }
    }


}
