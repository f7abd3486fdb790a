/*
 * Renders a list of options as a two-column grid of unchecked, checkable text views and attaches
 * that grid to a given parent. buildViewOnLoad must run first, because it creates the grid and the
 * inflater that rebuildGrid uses. If rebuildGrid runs before that with a non-empty list, the null
 * inflate result fails the cast and throws.
 */
package com.zenvatra.daycarechannelparent.Components.ButtonSelectable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.GridLayout
import com.zenvatra.daycarechannelparent.R

class ButtonSelectableGrid constructor(
    val options: List<ButtonSelectableGridOption>,
    val root: ViewGroup
) {

    var grid: GridLayout? = null

    var layoutInflater: LayoutInflater? = null;

    fun buildViewOnLoad(context: Context) {
        grid = GridLayout(context)
        grid!!.columnCount = 2;
        layoutInflater = LayoutInflater.from(context);

        rebuildGrid()

        root.addView(grid)
    }

    fun rebuildGrid() {
        // Clears the views from any earlier build so that repeated calls do not duplicate options.
        grid?.removeAllViews()

        options.forEach{

            // Passing false for attachToRoot gives the view GridLayout layout params from the grid
            // without adding it yet. Each view's tag then carries its option id.
            val checkedTextView = layoutInflater?.inflate(R.layout.selectable_text_view, grid, false) as CheckedTextView
            checkedTextView.text = it.text
            checkedTextView.tag = it.id
            checkedTextView.isChecked = false

            val param = checkedTextView.layoutParams as GridLayout.LayoutParams
            // A width of 0 combined with the column weight of 1 below makes the two columns split
            // the row width equally.
            param.width = 0
            param.height = GridLayout.LayoutParams.WRAP_CONTENT
            param.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)

            grid?.addView(checkedTextView, param)
        }
    }
}
