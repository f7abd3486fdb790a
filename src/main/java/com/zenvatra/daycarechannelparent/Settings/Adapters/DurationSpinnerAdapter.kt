/*
 * Shows the text of a list of DurationViewModel items in a spinner. update swaps the list and
 * notifies the widget, after which getCount, getView and getDropDownView all read that same list
 * by position. The closed spinner inflates spinner_view and the open list inflates spinner_item.
 * clicks wraps clickSubject in a Signal for subscribers.
 */
package com.zenvatra.daycarechannelparent.Settings.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Settings.RxSection.DurationViewModel
import io.reactivex.subjects.PublishSubject
import org.notests.sharedsequence.Signal

class DurationSpinnerAdapter : ArrayAdapter<String>(DaycareApplication.context, R.layout.spinner_view) {

    var durations: List<DurationViewModel> = emptyList()

    val clickSubject: PublishSubject<Int> = PublishSubject.create()

    @SuppressLint("CheckResult")
    fun clicks() = Signal(clickSubject)

    /**
     * Reports non-empty whatever the size of durations, while getCount still returns 0 when the
     * list is empty.
     */
    override fun isEmpty() = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.spinner_view, parent, false) as TextView
        itemView.text = durations[position].text
        return itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.spinner_item, parent, false) as TextView
        itemView.text = durations[position].text
        return itemView
    }

    override fun getCount() = durations.size

    /**
     * Replaces the list outright rather than merging, then notifies so the spinner asks for views
     * again at the new positions.
     */
    fun update(durationsViewModel: List<DurationViewModel>) {
        durations = durationsViewModel
        notifyDataSetChanged()
    }
}
