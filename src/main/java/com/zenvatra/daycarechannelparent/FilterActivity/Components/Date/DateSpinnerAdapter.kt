/*
 * Spinner adapter that draws its rows from its own options list rather than from ArrayAdapter's
 * internal store, which nothing fills here. The closed spinner uses the spinner_view layout and
 * the open list uses spinner_item.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zenvatra.daycarechannelparent.R

class DateSpinnerAdapter(context: Context, var options: List<String>) : ArrayAdapter<String>(context, R.layout.spinner_view) {
    /**
     * The count comes from options, because no items are ever added to the base adapter.
     */
    override fun getCount(): Int {
        return this.options.size
    }

    /**
     * Reports non-empty even when options is empty.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflates a fresh row on every call; convertView is not reused.
        val item = inflater.inflate(R.layout.spinner_item, parent, false) as TextView
        item.text = options[position]
        return item
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val item = inflater.inflate(R.layout.spinner_view, parent, false) as TextView
        item.text = options[position]
        return item
    }
}
