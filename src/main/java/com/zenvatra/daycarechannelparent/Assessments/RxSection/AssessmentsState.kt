/*
 * Holds the assessments screen's state as one data class whose default values build the initial
 * filter sections. Five filter sections are created first and then handed, in the same order, to
 * both the FilterDataObject bundle and the FilterManager. Load progress for the data and filters
 * is tracked by LoadState fields. The nested types group the loaded data and name the screen's
 * routes.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.AssessmentFilter
import com.zenvatra.daycarechannelparent.FilterActivity.CategoriesFilter
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.FilterActivity.FilterTypes
import com.zenvatra.daycarechannelparent.FilterActivity.GradeFilter
import com.zenvatra.daycarechannelparent.FilterActivity.SubCategoriesFilter
import com.zenvatra.daycarechannelparent.Models.AssessmentDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.NoteDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString
import org.notests.rxfeedback.Optional

/**
 * Default expressions run in declaration order and may read earlier parameters, so
 * childrenFilterData uses the ids of children whose selected flag is set. For example, children
 * with selected ids 3 and 7 give [3, 7], and the empty default gives an empty list. Each
 * SelectableItem id is an enum ordinal, so reordering those enum constants changes the ids. Every
 * item is created with true as its third argument. filterDataObject and filterManager receive the
 * same five filter values that come before them. The generated copy() uses the current property
 * values as its defaults, so these builders run only when a new instance is constructed, not when
 * one is copied. filtersResult and dataResult start as Loading, while filterStateResult starts as
 * Idle. route starts empty.
 */
data class AssessmentsState(
    var hideDrawerIcon: Boolean = true,

    //children filtering
    var children: List<ChildDto> = emptyList(),
    var selectedChild: ChildDto = ChildDto(),

    var allNotes: List<NoteDto> = emptyList(),
    var allAssessments: List<AssessmentDto> = emptyList(),
    var selectedAssessment: AssessmentDto = AssessmentDto(),

    var fromFilterPage: Boolean = false,
    var isFilterActivated: Boolean = false,
    var filtersResult: LoadState<FilterManager> = LoadState.Loading(),

    var filterData: MutableList<FilterData> = mutableListOf(),
    var filterStateResult: LoadState<List<FilterData>> = LoadState.Idle(),

    var assessmentsData: AssessmentData = AssessmentData(),
    var dataResult: LoadState<AssessmentData> = LoadState.Loading(),

    var childrenFilterData: ChildFilterData = ChildFilterData(
        0, getString(R.string.kids_filter_section_title),
        children.filter { it.selected }.map { it.id }.toMutableList()),

    var selectableAssessmentFilterData: SelectableFilterData = SelectableFilterData(
        FilterTypes.Assessments.ordinal, getString(R.string.section_assessments),
        mutableListOf(
            SelectableItem(AssessmentFilter.Remaining.ordinal, getString(R.string.remaining), true),
            SelectableItem(AssessmentFilter.Completed.ordinal, getString(R.string.completed), true),
            SelectableItem(AssessmentFilter.WithoutPhoto.ordinal, getString(R.string.without_photo), true)
        )),
    var selectableGradeFilterData: SelectableFilterData = SelectableFilterData(
        FilterTypes.Grade.ordinal, getString(R.string.section_grades), mutableListOf(
            SelectableItem(GradeFilter.XP.ordinal, getString(R.string.xp), true),
            SelectableItem(GradeFilter.XD.ordinal, getString(R.string.xd), true),
            SelectableItem(GradeFilter.EM.ordinal, getString(R.string.em), true)
        )),

    var selectableCategoriesFilterData: SelectableFilterData = SelectableFilterData(
        FilterTypes.Categories.ordinal, getString(R.string.section_categories), mutableListOf(
            SelectableItem(CategoriesFilter.PSED.ordinal, getString(R.string.psed), true),
            SelectableItem(CategoriesFilter.PD.ordinal, getString(R.string.pd), true),
            SelectableItem(CategoriesFilter.CL.ordinal, getString(R.string.cl), true),
            SelectableItem(CategoriesFilter.L.ordinal, getString(R.string.l), true),
            SelectableItem(CategoriesFilter.M.ordinal, getString(R.string.m), true),
            SelectableItem(CategoriesFilter.UTW.ordinal, getString(R.string.utw), true),
            SelectableItem(CategoriesFilter.EA.ordinal, getString(R.string.ea), true)
        )),

    var selectableSubCategoriesFilterData: SelectableFilterData = SelectableFilterData(
        FilterTypes.SubCategories.ordinal, getString(R.string.section_sub_categories), mutableListOf(
            SelectableItem(SubCategoriesFilter.MR.ordinal, getString(R.string.mr), true),
            SelectableItem(SubCategoriesFilter.SCSA.ordinal, getString(R.string.scsa), true),
            SelectableItem(SubCategoriesFilter.MFB.ordinal, getString(R.string.mfb), true)
        )),

    var filterDataObject: FilterDataObject = FilterDataObject(
        childrenFilterData, selectableAssessmentFilterData, selectableGradeFilterData,
        selectableCategoriesFilterData, selectableSubCategoriesFilterData
    ),

    var filterManager: FilterManager = FilterManager(
        childrenFilterData, selectableAssessmentFilterData,
        selectableGradeFilterData, selectableCategoriesFilterData,
        selectableSubCategoriesFilterData
    ),

    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "fragment_children_assessments"
) {
    // Names the two destinations that route can carry: a child's assessments or a child's notes.
    enum class Route {
        ChildAssessments,
        ChildNotes
    }

    // Bundles the children, assessments and notes into one value, so dataResult can report all
    // three in a single LoadState.
    data class AssessmentData(
        var children: List<ChildDto> = emptyList(),
        var allAssessments: List<AssessmentDto> = emptyList(),
        var allNotes: List<NoteDto> = emptyList()
    )

    // Groups the children, assessment, grade, category and sub-category filter sections in the
    // same order that FilterManager takes them.
    data class FilterDataObject(
        var childFilterData: ChildFilterData,
        var selectableAssessmentFilterData: SelectableFilterData,
        var selectableGradeFilterData: SelectableFilterData,
        var selectableCategoriesFilterData: SelectableFilterData,
        var selectableSubCategoriesFilterData: SelectableFilterData
    )
}
