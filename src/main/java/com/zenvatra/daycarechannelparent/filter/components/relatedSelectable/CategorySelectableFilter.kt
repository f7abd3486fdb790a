/*
 * Turns a selectable filter into a source of selection events, so that each user change or reset
 * sends the ids of the selected options to every registered observer. The observer list and the
 * broadcast both come from the shared observable interface.
 */
package com.zenvatra.daycarechannelparent.filter.components.relatedSelectable

import android.content.Context
import android.widget.CheckedTextView

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItemFilter

class CategorySelectableFilter(selectableFilter: SelectableFilterData, override var observers: MutableList<RelatedSelectableObserver> = mutableListOf()) : SelectableItemFilter(selectableFilter), RelatedSelectableObservable {
    // Clears observers first so they rebuild from the full current selection
    private fun optionsSelectionForced() {
        selectionChanged(mutableListOf())
        selectionChanged(filterData.options
                .filter { option->option.selected }
                .map { it.id })
    }
    /**
     * Runs on each user change and sends the selected ids in option order, without the empty-list
     * step that a reset sends first.
     */
    override fun optionsSelectionChanged() {
        selectionChanged(filterData.options
                .filter { option->option.selected }
                .map { it.id })
    }
    override fun resetFilter(context: Context) {
        super.resetFilter(context)
        // Reset marks every option selected, and each option needs a view in grid tagged with its
        // id.
        filterData.options.forEach { selectableItem->
            val optionView: CheckedTextView = grid.findViewWithTag(selectableItem.id)
            selectableItem.selected = true
            refreshCheckStatus(optionView, selectableItem)
        }
        refreshState()
        // Runs last, so observers get the reset selection: with options 1, 2 and 3 they receive []
        // and then [1, 2, 3].
        optionsSelectionForced()
    }
}
