/*
 * Base for filter sections built from SelectableFilterData, adding one hook that subclasses
 * implement to react when the selected options change.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData

abstract class BaseSelectableItemFilter(selectableFilterData: SelectableFilterData) : FilterComponent(
    selectableFilterData
) {

    abstract fun optionsSelectionChanged()
}
