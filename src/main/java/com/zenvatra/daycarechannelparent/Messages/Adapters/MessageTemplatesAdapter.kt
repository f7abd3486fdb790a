/*
 * Renders MessageTemplateViewModel texts as bold, tappable rows and reports the tapped row's
 * position through an RxJava stream. update swaps in a new list and redraws all rows. Each bind
 * sets the text, reapplies the font and installs a click listener that emits the position the row
 * was bound at, which indexes messagesTemplates as of that bind.
 */
package com.zenvatra.daycarechannelparent.Messages.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageTemplateViewModel
import com.zenvatra.daycarechannelparent.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MessageTemplatesAdapter : RecyclerView.Adapter<MessageTemplatesAdapter.ViewHolder>() {
    var messagesTemplates: List<MessageTemplateViewModel> = listOf()
    /**
     * Only subscribers present at the moment of a tap receive its position; earlier taps are
     * dropped.
     */
    private val clickSubject = PublishSubject.create<Int>()
    fun clicks() = clickSubject as Observable<Int>

    override fun getItemCount(): Int {
        return messagesTemplates.size
    }


    fun update(messagesViewModel: List<MessageTemplateViewModel>) {
        this.messagesTemplates = messagesViewModel
        // Rebinds every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messagesTemplates[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_message_template, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tvText)


        fun bind(messageViewModel: MessageTemplateViewModel, pos: Int) {

            tvText.text = messageViewModel.text
            val font = ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold)
            tvText.setTypeface(font, Typeface.BOLD)
            // Replaces the listener from this holder's previous bind, so a recycled row emits only
            // its current position.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }

        }

    }


}
