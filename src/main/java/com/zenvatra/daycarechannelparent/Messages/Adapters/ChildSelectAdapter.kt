/*
 * Renders ChildViewModel items as pickable rows with a name, a thumbnail and a selected look, and
 * reports taps as adapter positions through an RxJava stream. update replaces the whole list and
 * redraws every row; onCreateViewHolder inflates a row, and onBindViewHolder passes each item and
 * its position to ViewHolder.bind. Selection is not tracked here: bind only mirrors each item's
 * selected flag, so a row changes its look only when a new list with a changed flag is sent.
 */
package com.zenvatra.daycarechannelparent.Messages.Adapters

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
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ChildSelectAdapter : RecyclerView.Adapter<ChildSelectAdapter.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; assigning it directly skips the redraw that
     * update triggers.
     */
    var childViewModels: List<ChildViewModel> = listOf()
    /**
     * A PublishSubject passes each tap only to the subscribers present at that moment, so taps
     * made before anyone subscribes are lost.
     */
    private val clickSubject = PublishSubject.create<Int>()
    /**
     * Typed as a plain Observable so callers are handed the stream rather than onNext.
     */
    fun clicks() = clickSubject as Observable<Int>

    override fun getItemCount(): Int {
        return childViewModels.size
    }


    fun update(childViewModels: List<ChildViewModel>) {
        this.childViewModels = childViewModels
        // Rebinds every visible row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(childViewModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.child_picker_layout, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val childPickerCompactLayout = view.findViewById<View>(R.id.childPickerCompactLayout)
        val childImage: CircleImageView = view.findViewById(R.id.childImageView)
        val childPickerCompactSelectedIcon: ImageView = view.findViewById(R.id.childPickerCompactSelectedIcon)
        val tvChildName: TextView = view.findViewById(R.id.tvChildName)

        fun bind(child: ChildViewModel, pos: Int) {

            val font = ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito)
            tvChildName.setTypeface(font, Typeface.NORMAL)

            // Both branches set the background, the icon and the text colour, since a recycled
            // holder may still carry the previous item's look.
            if (child.selected) {
                //show selected child
                childPickerCompactLayout.background = ContextCompat.getDrawable(DaycareApplication.context, R.drawable.rounded_image_frame_selected_border)
                childPickerCompactSelectedIcon.visibility = View.VISIBLE
                tvChildName.setTextColor(ContextCompat.getColor(DaycareApplication.context, R.color.selectAllBackgroundColorOn))

            } else {
                // Unselect child layout
                childPickerCompactLayout.background = null
                childPickerCompactSelectedIcon.visibility = View.GONE
                tvChildName.setTextColor(ContextCompat.getColor(DaycareApplication.context, R.color.colorDarkGrey))

            }
            tvChildName.text = child.name
            ImageUtilities.loadImageFromUrl(DaycareApplication.context, childImage, child.link, ImageUtilities.ImageSize.THUMBNAIL, child.alias)

            // The listener keeps pos from this bind, so tapping the third row emits 2.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }

        }

    }


}
