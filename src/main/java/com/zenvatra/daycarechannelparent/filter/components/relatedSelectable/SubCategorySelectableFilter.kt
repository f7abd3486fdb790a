/*
 * Reacts to selections broadcast by a category filter by storing the latest category ids and
 * rebuilding its grid. Its own option changes and its reset do nothing.
 */
package com.zenvatra.daycarechannelparent.filter.components.relatedSelectable

import android.content.Context

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItemFilter

class SubCategorySelectableFilter(selectableFilterData: SelectableFilterData): SelectableItemFilter(selectableFilterData), RelatedSelectableObserver {
    var currentlySelectedCategories: List<Int> = listOf()
    override fun optionsSelectionChanged() {
    }
    override fun selectionChanged(selectedIds: List<Int>, operation: RelatedSelectableObserver.Operation) {
        // Calls the interface's default body, which is empty.
        super<RelatedSelectableObserver>.selectionChanged(selectedIds, operation)
        val addedCategories = selectedIds.filter { id -> id !in currentlySelectedCategories }
        // The stored ids are replaced, not merged, so receiving [1, 2] and then [] leaves [].
        currentlySelectedCategories = selectedIds
        rebuildGrid()

    }
    override fun resetFilter(context: Context) {

    }
}
