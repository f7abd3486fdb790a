/*
 * Renders received messages as rows with a title, a relative time, a picture for the children
 * concerned and an unread marker, and reports taps as positions through an RxJava stream. update
 * replaces the list whole and redraws it. Each bind reads one MessageViewModel, choosing the
 * picture from the number of child ids and the marker from the read flags in childDevices.
 * clicks() writes a log line on every call before returning the stream.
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
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.relativeFromNow

class ReceivedMessagesAdapter : RecyclerView.Adapter<ReceivedMessagesAdapter.ViewHolder>() {

    var messages: List<MessageViewModel> = listOf()
    /**
     * As a PublishSubject, it delivers a tap only to the subscribers present when the tap happens.
     */
    private val clickSubject = PublishSubject.create<Int>()
    fun clicks(): Observable<Int> {
        fastLog("clicks called")
        return clickSubject as Observable<Int>
    }

    override fun getItemCount(): Int {
        return messages.size
    }


    fun update(messagesViewModel: List<MessageViewModel>) {
        this.messages = messagesViewModel
        // Rebinds every visible row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_message, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val unreadSeparator = view.findViewById<View>(R.id.unreadSeparator)
        val childImageLayout = view.findViewById<LinearLayout>(R.id.childImageLayout)
        val imageLayout = view.findViewById<View>(R.id.rlChild)
        /**
         * Looked up inside rlChild rather than from the row root; bind draws the message's picture
         * into it.
         */
        val parentImage = imageLayout.findViewById<CircleImageView>(R.id.childImageView)
        val tvSenderName: TextView = view.findViewById(R.id.tvSenderName)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSenderRole: TextView = view.findViewById(R.id.tvSenderRole)
        val tvTime: TextView = view.findViewById(R.id.tvTime)


        fun bind(messageViewModel: MessageViewModel, pos: Int) {

            tvTitle.text = messageViewModel.title
            val font = ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold)
            tvTitle.setTypeface(font, Typeface.BOLD)
            // Computed at bind time, so the relative time shown only refreshes when the row is
            // rebound.
            tvTime.text = messageViewModel.messageDate.relativeFromNow(DaycareApplication.context)

            // Picks the picture by childIds size: exactly one id loads messageViewModel.child's
            // thumbnail, more than one draws the count as text (three ids show "3"), and none
            // falls back to the launcher icon.
            if (messageViewModel.childIds.isNotEmpty()) {
                if (messageViewModel.childIds.size == 1) {
                    ImageUtilities.loadImageFromUrl(
                        DaycareApplication.context,
                        parentImage,
                        messageViewModel.child.link,
                        ImageUtilities.ImageSize.THUMBNAIL,
                        messageViewModel.child.alias
                    )
                } else {
                    ImageUtilities.loadRoundedImageWithText(
                        DaycareApplication.context,
                        parentImage,
                        messageViewModel.childIds.size.toString(),
                        ImageUtilities.ImageSize.THUMBNAIL
                    )
                }

            } else {
                // Set explicitly so a recycled row does not keep an earlier message's picture.
                parentImage.setImageResource(R.mipmap.ic_launcher)

            }

            // The marker is shown when at least one childDevices entry has isRead false, and an
            // empty list hides it. The else branch keeps recycled rows from showing a stale
            // marker.
            if (messageViewModel.childDevices.any {
                    !it.isRead
                } && messageViewModel.childDevices.isNotEmpty()
            ) {
                ViewUtilities.show(unreadSeparator)
            } else {
                ViewUtilities.hide(unreadSeparator)
            }
// Emits the position captured at this bind, which indexes messages as of the last update.
itemView.setOnClickListener {
    clickSubject.onNext(pos)
}
        }

    }


}
