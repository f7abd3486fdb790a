/*
 * Exposes derived view values as extension properties on FilterState. The component list is
 * rebuilt on every read: each filter data entry maps to a UI component by its type and, for
 * selectable data, by its id. The remaining properties return fixed action bar settings.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.RxClasses

import com.zenvatra.daycarechannelparent.FilterActivity.Components.Child.ChildSelector
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Date.DateFilter
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItemFilter
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import com.zenvatra.daycarechannelparent.filter.components.relatedSelectable.CategorySelectableFilter
import com.zenvatra.daycarechannelparent.filter.components.relatedSelectable.SubCategorySelectableFilter

/**
 * Returns Filter Components
 */
val FilterState.filterComponents: ArrayList<FilterComponent>
    get() = ArrayList<FilterComponent>().apply {
        // Components keep the order of filters. Entries matching no check are skipped, and the
        // separate if checks let one entry yield a component for each type it matches.
        filtersList.forEach { data ->
            if (data is ChildFilterData) add(ChildSelector(data))
            if (data is DateFilterData) add(DateFilter(data))
            if (data is SelectableFilterData) {
                // Ids are compared with FilterId ordinals, so reordering that enum changes the
                // result. An id equal to SubCategorySelectable's ordinal builds
                // SubCategorySelectableFilter, and an unmatched id builds SelectableItemFilter.
                when (data.id) {
                    FilterManager.FilterId.CategorySelectable.ordinal -> add(CategorySelectableFilter(data))
                    FilterManager.FilterId.SubCategorySelectable.ordinal -> add(SubCategorySelectableFilter(data))
                    else -> add(SelectableItemFilter(data))
                }
            }
        }
    }

/**
 * Returns the state's own list, so edits through it change the state.
 */
val FilterState.filtersList: ArrayList<FilterData>
    get() = filters

/**
 * Constant, independent of any state field.
 */
val FilterState.actionBarIndicator: Int
    get() = R.drawable.action_bar_close

val FilterState.homeTitleEnabled: Boolean
    get() = false
