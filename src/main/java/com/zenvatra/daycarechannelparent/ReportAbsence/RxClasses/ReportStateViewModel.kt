/*
 * Read-only extension properties that derive what the report-absence screen displays from a
 * ReportState. Each is recomputed on every access and keeps no state of its own. Text, view
 * models, visibility and filter components all come straight from state fields, so one state
 * emission gives one consistent picture.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses

import android.view.View
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Child.ChildSelector
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Date.DateFilter
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItemFilter
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import com.zenvatra.daycarechannelparent.filter.components.relatedSelectable.CategorySelectableFilter
import com.zenvatra.daycarechannelparent.filter.components.relatedSelectable.SubCategorySelectableFilter

/**
 * The pattern gives an abbreviated weekday, a two-digit day, an abbreviated month and a four-digit
 * year.
 */
val ReportState.absenceDateText
    get() = DateUtilities.getDateWithFormat(absenceDate, "EEE, dd MMM yyyy")

val ReportState.filtersList
    get() = filters

val ReportState.childrenViewModels
    get() = children.map { it.toChildViewModel() }

/**
 * An id of -1 marks the placeholder child, so adding stays disabled until a real child is
 * selected.
 */
val ReportState.addReportEnabled
    get() = selectedChild.id != -1


/**
 * Builds one component per filter entry, in the order of filters, choosing the component by the
 * entry's runtime type. An entry matching none of the checked types is dropped.
 */
val ReportState.filterComponents: List<FilterComponent>
    get() {
        var filterComponents = mutableListOf<FilterComponent>()
        for (item in filters) {
            if (item is ChildFilterData) filterComponents.add(ChildSelector(item))
            if (item is DateFilterData) filterComponents.add(DateFilter(item))
            if (item is SelectableFilterData) {
                // Selectable entries are told apart by comparing their id with FilterId ordinals.
                // The CategorySelectable ordinal gets the category filter, the
                // SubCategorySelectable ordinal gets the subcategory filter, and any other id gets
                // the generic selectable filter.
                if (item.id == FilterManager.FilterId.CategorySelectable.ordinal)
                    filterComponents.add(CategorySelectableFilter(item))
                else if (item.id == FilterManager.FilterId.SubCategorySelectable.ordinal) filterComponents.add(SubCategorySelectableFilter(item))
                else
                    filterComponents.add(SelectableItemFilter(item))
            }
        }
        return filterComponents
    }

/**
 * The loader is shown only while the absence report submission is loading.
 */
val ReportState.loaderVisibility
    get() = if ((reportResult is LoadState.Loading)) View.VISIBLE else View.GONE

val ReportState.reasonsViewModels
    get() = reasons.map { it.toAbsenceReasonViewModel() }

val ReportState.actionBarIndicator
    get() = R.drawable.action_bar_close

val ReportState.homeTitleEnabled
    get() = false
