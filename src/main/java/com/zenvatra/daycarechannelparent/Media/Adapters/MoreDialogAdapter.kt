/*
 * Lists dialog actions, each with a text and an icon, and reports a tapped row by its position.
 * update replaces items and redraws. bind fills the row and sets a click listener that pushes the
 * bind-time position into clickSubject, which clicks() exposes wrapped in a Signal.
 */
package com.zenvatra.daycarechannelparent.Media.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Media.RxSection.DialogItemViewModel
import com.zenvatra.daycarechannelparent.R

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import org.notests.sharedsequence.Signal

class MoreDialogAdapter() : RecyclerView.Adapter<MoreDialogAdapter.ViewHolder>() {
    //region Properties
    private val clickSubject = PublishSubject.create<Int>()
    var items: ArrayList<DialogItemViewModel> = arrayListOf()
    //endregion

    //region Lifecycle
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDialogAdapter.ViewHolder {
        val v = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.custom_action_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: MoreDialogAdapter.ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }
    //endregion

    //region Public Methods
    fun update(itemsViewModel: ArrayList<DialogItemViewModel>) {
        // The caller's list instance is kept, not copied, so later changes to it reach the rows
        // only after another notify call.
        items = itemsViewModel
        notifyDataSetChanged()
    }

    fun clicks(): Signal<Int> {
        // Each call wraps the same subject in a new Signal, so every subscriber sees the same
        // taps, but only those made after it subscribed.
        return Signal(clickSubject)
    }
    //endregion

    //region ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val customActionIcon = itemView.findViewById<ImageView>(R.id.customActionIcon)
        val customActionTextView = itemView.findViewById<TextView>(R.id.customActionTextView)

        fun bind(item: DialogItemViewModel, pos: Int) {
            customActionTextView.text = item.text
            customActionIcon.setImageResource(item.imageResource)

            // The listener covers the whole row, and it is reset on each bind so a recycled row
            // reports its current position.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }
        }
    }
    //endregion
}
