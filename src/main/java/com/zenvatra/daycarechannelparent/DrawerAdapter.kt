/*
 * Feeds a list of drawer entries into a RecyclerView and reports taps as positions on an Rx
 * stream. Callers replace the whole list through update, which redraws every row, and subscribe to
 * clicks to learn which index was tapped. Each bound row sets its icon, label and font, and tints
 * its arrow depending on whether the entry is new.
 */
package com.zenvatra.daycarechannelparent

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.DrawerViewModel
import com.zenvatra.daycarechannelparent.Utils.getColor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DrawerAdapter : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {

    var drawerItems = listOf<DrawerViewModel>()
    /**
     * A PublishSubject emits only to subscribers present at that moment, so taps made before
     * anyone subscribes to clicks are lost.
     */
    private val clickSubject: PublishSubject<Int> = PublishSubject.create()

    fun clicks(): Observable<Int> = clickSubject

    override fun getItemCount() = drawerItems.count()

    fun update(drawerObjects: List<DrawerViewModel>) {
        drawerItems = drawerObjects
        // This is a full refresh with no diffing, so all visible rows rebind even when only one
        // entry changed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(drawerItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_drawer, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivDrawer = view.findViewById<ImageView>(R.id.ivDrawer)
        val tvItem = view.findViewById<TextView>(R.id.tvItem)
        val ivNotification = view.findViewById<ImageView>(R.id.ivNotification)
        val ivArrow = view.findViewById<ImageView>(R.id.ivArrow)

        fun bind(item: DrawerViewModel, pos: Int) = with(itemView) {
            ivDrawer.setImageResource(item.imageResource)
            tvItem.text = item.text
            tvItem.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            if (item.isNew) {
                ivArrow.setColorFilter(getColor(R.color.alertDialogButtonDanger))
            }
            else {
                ivArrow.setColorFilter(getColor(R.color.colorTextPrimary))
            }
            itemView.setOnClickListener {
                // Sends the position captured at bind time, which stays matched to drawerItems as
                // long as the list only changes through update.
                clickSubject.onNext(pos)
            }
        }
    }
}
