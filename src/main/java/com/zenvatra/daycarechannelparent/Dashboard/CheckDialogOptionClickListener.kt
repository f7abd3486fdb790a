/*
 * Toggles one dialog option by flipping the item's selected flag, then copying it onto the checked
 * view so model and checkmark agree.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.view.View
import android.widget.CheckedTextView

import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem

class CheckDialogOptionClickListener(private val duration: SelectableItem, private val optionLayout: CheckedTextView): View.OnClickListener {
    override fun onClick(v: View?) {
        duration.selected = !duration.selected
        optionLayout.isChecked = duration.selected
    }
}
