/*
 * Provides a BaseAdapter that draws one cell per list entry and reuses convertView when one is
 * given. Subclasses supply each position's image link, title, initials and selected state through
 * the four abstract methods. getView asks for all four values, then fills in the image, name and
 * selection highlight, and hides the counter in every cell.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.dckidling.R

/**
 * Positions index straight into list, so getCount and getItem follow its size and order.
 */
abstract class FilterComponentGridAdapter(val context: Context, val list: List<Any>, val selectedIds: List<Int>) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var cell: View? = convertView
        if (cell == null)
            cell = this.layoutInflater.inflate(com.zenvatra.daycarechannelparent.R.layout.child_filter, parent, false)!!

        val imageUrl = getImageAtPosition(position)
        val name = getTitleAtPosition(position)
        val initials = getInitialsAtPosition(position)
        val indicateSelected = isSelectedAtPosition(position)

        val childImageView = cell.findViewById<ImageView>(R.id.childImageView)
        // Clearing both the drawable and the resource first stops a recycled cell from keeping the
        // previous entry's picture.
        childImageView.setImageDrawable(null)
        childImageView.setImageResource(0)
        // The initials are handed to the loader together with the link, which may be null.
        ImageUtilities.loadImageFromUrl(context, childImageView, imageUrl, ImageUtilities.ImageSize.THUMBNAIL, initials)

        val displayNameTextView = cell.findViewById<TextView>(com.zenvatra.daycarechannelparent.R.id.displayNameTextView)
        displayNameTextView?.text = name

        val counterTextView = cell.findViewById<TextView>(R.id.childCounter)
        // This grid does not use the counter view, so it is hidden in every cell.
        counterTextView?.visibility = View.GONE

        toggleSelectionInCell(cell, indicateSelected)

        return cell
    }

    private fun toggleSelectionInCell(cell: View, selected: Boolean) {
        val selectedIcon = cell.findViewById<ImageView>(R.id.childPickerCompactSelectedIcon)
        val layout = cell.findViewById<View>(R.id.childPickerCompactLayout)

        val highlightDrawable = ContextCompat.getDrawable(context, com.zenvatra.daycarechannelparent.R.drawable.rounded_image_frame_selected_border)

            // Both branches set visibility and background, so a recycled cell never keeps the
            // previous entry's highlight.
            if (selected) {
                selectedIcon.visibility = View.VISIBLE
                layout.background = highlightDrawable
            }
            else{
                selectedIcon.visibility = View.GONE
                layout.background = null
            }

    }

    abstract fun getImageAtPosition(position: Int): String?
    abstract fun getTitleAtPosition(position: Int): String?
    abstract fun getInitialsAtPosition(position: Int): String
    abstract fun isSelectedAtPosition(position: Int):Boolean
}
