/*
 * Keeps an ordered, mutable list of FilterData sections that are looked up by integer id. Each
 * implement method builds one section, appends it and returns it. The secondary constructors call
 * these methods in a fixed order to assemble preset section sets, taking the context from
 * DaycareApplication. syncChanges replaces the whole list with an edited copy. The childFilterData
 * and dateFilterData getters cast the first section whose id matches.
 */
package com.zenvatra.daycarechannelparent.FilterActivity

import android.content.Context
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import java.util.Locale

class FilterManager {

    /**
     * Insertion order is kept and ids are not checked for uniqueness, so a lookup returns the
     * first section with a repeated id.
     */
    var filters: MutableList<FilterData> = mutableListOf()

    /**
     * FilterId sections are stored under the enum's ordinal; for example, Child is 2 and Date is
     * 4.
     */
    private fun getFilter(id: FilterId): FilterData? {
        return this.filters.firstOrNull { it.id == id.ordinal }
    }

    fun getFilter(id: Int): FilterData? {
        return this.filters.firstOrNull { it.id == id }
    }

    fun clear() {
        this.filters.clear()
    }

    /**
     * Throws when no section has id 2, because null cannot be cast to the non-null type, or when
     * that section is not a ChildFilterData.
     */
    val childFilterData: ChildFilterData
        get() = this.getFilter(FilterId.Child) as ChildFilterData

    /**
     * toMutableList gives the section its own copy of the ids. A second call appends another
     * section with id 2, which getFilter never reaches.
     */
    fun implementChildFilterData(context: Context, selectedChildrenIds: List<Int>) : FilterData {
        val filterData = ChildFilterData(
            FilterId.Child.ordinal,
            String.format(
                Locale.getDefault(),
                context.getString(R.string.kids_filter_section_title)
            ),
            selectedChildrenIds.toMutableList()
        )
        this.filters.add(filterData)
        return filterData
    }

    val dateFilterData: DateFilterData
        get() = this.getFilter(FilterId.Date) as DateFilterData

    /**
     * The three flags go straight into DateFilterData; every constructor here passes true, false,
     * false.
     */
    fun implementDateFilterData(
        context: Context,
        date: DateFilterData.DateType,
        showPastDate: Boolean,
        showFutureDates: Boolean,
        showDurations: Boolean) : FilterData {

        val filterData = DateFilterData(
            FilterId.Date.ordinal,
            String.format(
                Locale.getDefault(),
                context.getString(R.string.date_filter_section_title)
            ),
            date,
            showPastDate,
            showFutureDates,
            showDurations
        )
        this.filters.add(filterData)

        return filterData
    }

    /**
     * The ordinals are the stored ids, so inserting or reordering constants changes the meaning of
     * ids already held in filters.
     */
    enum class FilterId {
        Duration,
        Section,
        Child,
        Classes,
        Date,
        Selectable,
        CategorySelectable,
        SubCategorySelectable
    }

    /**
     * Every section built here gets id 5 (Selectable), so when several exist, getFilter(5) finds
     * only the first. default is turned into an IntArray, and the constructors pass every option's
     * id as default.
     */
    fun implementSelectableFilterData(context: Context, options: List<SelectableItem>, title: String, multiple: Boolean, default: List<Int>): FilterData {
        val filterData = SelectableFilterData(
            FilterId.Selectable.ordinal,
            title,
            options.toMutableList(),
            multiple,
            default.toIntArray()
        )

        this.filters.add(filterData)

        return filterData
    }

    /**
     * Same as implementSelectableFilterData but with a caller-chosen id such as 6, which lets
     * getFilter tell the sections apart.
     */
    fun implementSelectableFilterDataWithId(id: Int, context: Context, options: List<SelectableItem>, title: String, multiple: Boolean, default: List<Int>): FilterData {
        val filterData = SelectableFilterData(
            id,
            title,
            options.toMutableList(),
            multiple,
            default.toIntArray()
        )

        this.filters.add(filterData)

        return filterData
    }

    /**
     * Takes Any so a raw extra can be handed in. The list is cleared before the cast, so input
     * that is not an ArrayList of FilterData throws after clear() and leaves filters empty. The
     * same FilterData objects are added, not rebuilt.
     */
    fun syncChanges(updated: Any) {
        this.clear()
        for (filter in (updated as ArrayList<*>).map { it as FilterData }) {
            this.filters.add(filter)
        }
    }

    // Initializers
    constructor() {
        this.filters = mutableListOf()
    }

    /**
     * Builds four multi-select sections in the order assessment, grade, categories and
     * subcategories. Each keeps its source title and options, and all four share id 5.
     */
    constructor(selectableAssessmentFilterData: SelectableFilterData, selectableGradeFilterData: SelectableFilterData, selectableCategoriesFilterData: SelectableFilterData, selectableSubCategoriesFilterData: SelectableFilterData) {

        this.filters = mutableListOf()
        this.clear()
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableAssessmentFilterData.options,
            selectableAssessmentFilterData.title,
            true,
            selectableAssessmentFilterData.options.map { it.id }
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableGradeFilterData.options,
            selectableGradeFilterData.title,
            true,
            selectableGradeFilterData.options.map { it.id }
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableCategoriesFilterData.options,
            selectableCategoriesFilterData.title,
            true,
            selectableCategoriesFilterData.options.map { it.id }
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableSubCategoriesFilterData.options,
            selectableSubCategoriesFilterData.title,
            true,
            selectableSubCategoriesFilterData.options.map { it.id }
        )
    }


    /**
     * Builds child, date and then one selectable section titled from the information string. The
     * date section has past dates on and future dates and durations off. Only the ids, date and
     * options are read from the arguments.
     */
    constructor(childrenFilterData: ChildFilterData, dateFilterData: DateFilterData, selectableFilterData: SelectableFilterData) {
        this.filters = mutableListOf()
        this.clear()
        this.implementChildFilterData(DaycareApplication.context, childrenFilterData.childrenIds)
        this.implementDateFilterData(
            DaycareApplication.context,
            dateFilterData.date,
            true,
            false,
            false
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableFilterData.options,
            getString(R.string.information),
            true,
            selectableFilterData.options.map { it.id }
        )
    }

    /**
     * Builds the same first two sections as the three-argument constructor, without the selectable
     * one.
     */
    constructor(childrenFilterData: ChildFilterData, dateFilterData:DateFilterData) {
        this.filters = mutableListOf()
        this.clear()
        this.implementChildFilterData(DaycareApplication.context, childrenFilterData.childrenIds)
        this.implementDateFilterData(
            DaycareApplication.context,
            dateFilterData.date,
            true,
            false,
            false
        )
    }

    /**
     * Puts a child section first, then the four id-5 selectable sections in the same order as the
     * four-argument constructor, so each sits one index later than there.
     */
    constructor(childrenFilterData: ChildFilterData, selectableAssessmentFilterData: SelectableFilterData,
    selectableGradeFilterData: SelectableFilterData,
    selectableCategoriesFilterData: SelectableFilterData,
    selectableSubCategoriesFilterData: SelectableFilterData) {
        this.filters = mutableListOf()
        this.clear()
        this.implementChildFilterData(DaycareApplication.context, childrenFilterData.childrenIds)
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableAssessmentFilterData.options,
            selectableAssessmentFilterData.title,
            true,
            selectableAssessmentFilterData.options.map { it.id }
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableGradeFilterData.options,
            selectableGradeFilterData.title,
            true,
            selectableGradeFilterData.options.map { it.id }
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableCategoriesFilterData.options,
            selectableCategoriesFilterData.title,
            true,
            selectableCategoriesFilterData.options.map { it.id }
        )
        this.implementSelectableFilterData(
            DaycareApplication.context,
            selectableSubCategoriesFilterData.options,
            selectableSubCategoriesFilterData.title,
            true,
            selectableSubCategoriesFilterData.options.map { it.id }
        )
    }
}
