/*
 * Shows a list of MessageViewModel items as rows inflated from item_message and reports taps as
 * row indexes through an Rx stream. Callers replace the whole list with update, which redraws
 * every row. onBindViewHolder passes each item and its index to ViewHolder.bind, which fills the
 * text, sets fixed fonts and image, and wires the tap.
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
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import unnamed.relativeFromNow

class RepliesAdapter : RecyclerView.Adapter<RepliesAdapter.ViewHolder>() {
    /**
     * Click indexes emitted by clicks refer to positions in this list as it stood when the row was
     * last bound.
     */
    var messages: List<MessageViewModel> = emptyList()
    /**
     * A PublishSubject replays nothing, so a subscriber gets only taps made after it subscribes;
     * every call to clicks returns this same subject.
     */
    private val clickSubject = PublishSubject.create<Int>()

    fun clicks(): Observable<Int> {
        fastLog("clicks called")
        return clickSubject
    }


    override fun getItemCount(): Int {
        return messages.size
    }

    fun update(messagesViewModel: List<MessageViewModel>) {
        // The list is swapped whole, with no diffing; notifyDataSetChanged rebinds every visible
        // row, which also refreshes each row's stored click index.
        this.messages = messagesViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the returned row itself.
        val inflater = LayoutInflater.from(DaycareApplication.context)
        return ViewHolder(inflater.inflate(R.layout.item_message, parent, false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val unreadSeparator = view.findViewById<View>(R.id.unreadSeparator)
        val childImageLayout = view.findViewById<LinearLayout>(R.id.childImageLayout)
        val imageLayout = view.findViewById<View>(R.id.rlChild)
        val parentImage =
                imageLayout.findViewById<CircleImageView>(R.id.childImageView)
        val tvSenderName: TextView = view.findViewById(R.id.tvSenderName)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSenderRole: TextView = view.findViewById(R.id.tvSenderRole)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        fun bind(messageViewModel: MessageViewModel, pos: Int) {
            tvTitle.text = messageViewModel.title
            tvTime.text = messageViewModel.messageDate.relativeFromNow(DaycareApplication.context)
            ViewUtilities.show(tvSenderRole)
            // tvSenderRole carries the message body here, parsed as HTML, and is made visible
            // again on every bind.
            tvSenderRole.text = ViewUtilities.loadHtmlText(messageViewModel.text)
            parentImage.setImageResource(R.mipmap.ic_launcher)
            ViewUtilities.hide(unreadSeparator)
            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)
            tvSenderRole.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvTime.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            // Each bind replaces the listener, which captures pos; a tap on the third row emits 2.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }
        }
    }


}
