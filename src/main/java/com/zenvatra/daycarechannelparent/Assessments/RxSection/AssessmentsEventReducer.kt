/*
 * Turns each assessments event into a new AssessmentsState by calling copy() on the current state
 * and changing fields on that copy. PopulatedData stores the loaded data and builds the child
 * filter and the four selectable filters. Each one is either a default with all options selected
 * or is restored from comma-separated ids saved in preferences, and all five are wrapped in a new
 * FilterManager. ClickedFilter takes the manager's filter list and sets filterStateResult to
 * Loading, which clickedFilter() reads. GotFilterData writes the filter page's result back into
 * the manager and the per-type fields and recomputes isFilterActivated, while FilledFilter loads
 * the state's filter data into a manager supplied by the event.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.AssessmentFilter
import com.zenvatra.daycarechannelparent.FilterActivity.CategoriesFilter
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.FilterActivity.FilterTypes
import com.zenvatra.daycarechannelparent.FilterActivity.GradeFilter
import com.zenvatra.daycarechannelparent.FilterActivity.SubCategoriesFilter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.getString

import org.notests.rxfeedback.Optional

object AssessmentsEventReducer {

    /**
     * Dispatches on the event type, and each branch returns a modified copy of the given state;
     * AssessmentsEvent appears to be a sealed type, since the when has no else.
     */
    fun reduce(state: AssessmentsState, event: AssessmentsEvent): AssessmentsState {
        return when (event) {
            is AssessmentsEvent.Navigated -> {
                // Stores the fragment that is now shown and resets route to None, so the route
                // that led here is no longer held in state.
                state.copy().apply {
                    currentFragmentTag = event.fragmentTag
                    route = Optional.None()
                }
            }

            AssessmentsEvent.ClickedFilter -> {
                state.copy().apply {
                    // The list is taken from the manager so the filter page receives exactly the
                    // filters the manager holds; clickedFilter() emits this list while the next
                    // line's Loading value is in place.
                    filterData = filterManager.filters
                    filterStateResult = LoadState.Loading()
                }
            }

            is AssessmentsEvent.FilledFilter -> {
                state.copy().apply {

                    // The event's manager replaces the one built in PopulatedData, and the calls
                    // below fill it from the state's own filter fields, in the order children,
                    // assessments, grades, categories, sub-categories.
                    filterManager = event.filterManager
                    filterManager.implementChildFilterData(
                        DaycareApplication.context,
                        childrenFilterData.childrenIds
                    )

                    // Each selectable call passes the filter's options, its section title, true,
                    // and the ids of every option in that filter, whether selected or not.
                    filterManager.implementSelectableFilterData(
                        DaycareApplication.context,
                        selectableAssessmentFilterData.options,
                        getString(R.string.section_assessments),
                        true,
                        selectableAssessmentFilterData.options.map { it.id }
                    )
                    filterManager.implementSelectableFilterData(
                        DaycareApplication.context,
                        selectableGradeFilterData.options,
                        getString(R.string.section_grades),
                        true,
                        selectableGradeFilterData.options.map { it.id }
                    )
                    filterManager.implementSelectableFilterData(
                        DaycareApplication.context,
                        selectableCategoriesFilterData.options,
                        getString(R.string.section_categories),
                        true,
                        selectableCategoriesFilterData.options.map { it.id }
                    )
                    filterManager.implementSelectableFilterData(
                        DaycareApplication.context,
                        selectableSubCategoriesFilterData.options,
                        getString(R.string.section_sub_categories),
                        true,
                        selectableSubCategoriesFilterData.options.map { it.id }
                    )

                    // Publishes the same manager that was just filled.
                    filtersResult = LoadState.Loaded(filterManager)
                }
            }

            is AssessmentsEvent.GotFilterData -> {
                state.copy().apply {
                    fromFilterPage = true
                    // toMutableList gives a new list built from the event's filters, and the next
                    // line makes the manager share that list.
                    filterData = event.filterData.toMutableList()
                    filterManager.filters = filterData

                    // Sorts the returned filters back into the per-type fields: a ChildFilterData
                    // goes to childrenFilterData, and a SelectableFilterData is routed by matching
                    // its id against the FilterTypes ordinals. Ids that match none of them are
                    // ignored, and if two entries carry the same id, the later one wins.
                    filterData.forEach{
                        if(it is ChildFilterData) childrenFilterData = it as ChildFilterData
                        if(it is SelectableFilterData){
                            when(it.id){
                                FilterTypes.Assessments.ordinal -> selectableAssessmentFilterData =
                                    it as SelectableFilterData
                                FilterTypes.Grade.ordinal -> selectableGradeFilterData =
                                    it as SelectableFilterData
                                FilterTypes.Categories.ordinal -> selectableCategoriesFilterData =
                                    it as SelectableFilterData
                                FilterTypes.SubCategories.ordinal -> selectableSubCategoriesFilterData =
                                    it as SelectableFilterData
                            }
                        }
                    }

                    // a filter is active when it filters or when not all of its selectable options are selected
                    loop@ for (filter in filterData) {
                        // Filters that are not selectable count through isFiltering. The flag is
                        // overwritten on each one, so a child filter that is not filtering sets it
                        // to false and the loop moves on.
                        if (filter !is SelectableFilterData) {
                            isFilterActivated = filter.isFiltering
                            if (isFilterActivated) break
                        } else {
                            // Only the selectable filter whose id equals
                            // FilterManager.FilterId.Selectable.ordinal is checked here; other
                            // selectable filters are skipped and leave the flag unchanged.
                            if (filter.id != FilterManager.FilterId.Selectable.ordinal) {
                                continue@loop
                            } else {
                                // Example: 3 options with 2 selected gives 2 != 3, so the flag is
                                // true and the loop stops. If no filter reaches a check, the flag
                                // keeps the value it had in the copied state.
                                isFilterActivated = (filter as SelectableFilterData).options.filter{ it.selected }.size !=
                                        filter.options.size
                                if (isFilterActivated) break
                            }
                        }
                    }
                }

            }


            is AssessmentsEvent.PopulatedData -> {
                state.copy().apply {
                    // Keeps the whole payload and also splits out its children, assessments and
                    // notes for direct access.
                    assessmentsData = event.assessmentsData
                    children = assessmentsData.children
                    allAssessments = assessmentsData.allAssessments
                    allNotes = assessmentsData.allNotes
                    //first of all check if you have Children Filters in memory to apply
                    val selectedChildrenIds = PreferenceHelper.defaultPrefs(DaycareApplication.context)
                        .getString("assessments_filter_children", "")
                        ?: ""

                    // A missing key yields "" through the default and the null fallback. In that
                    // case the child filter is rebuilt with id 0 from the children already marked
                    // selected.
                    if(selectedChildrenIds.isEmpty()){
                        childrenFilterData = ChildFilterData(
                            0,
                            getString(R.string.kids_filter_section_title),
                            children.filter{ it.selected }.map {
                                it.id
                            }.toMutableList()
                        )
                    }
                    else{
                        // Saved ids such as "3,7" become [3, 7]. Any piece that is not an integer
                        // makes toInt throw NumberFormatException. This branch changes the
                        // existing childrenFilterData object instead of creating a new one.
                        val ids = selectedChildrenIds.split(",")
                        childrenFilterData.childrenIds = ids.map { it.toInt() }.toMutableList()
                    }

                    //check if you have Assessments Filters in memory to apply
                    val selectedAssessmentsFilters = PreferenceHelper.defaultPrefs(DaycareApplication.context)
                        .getString("assessments_filter_first_grade", "")
                        ?: ""

                    // With nothing saved under "assessments_filter_first_grade", a fresh
                    // assessments filter is created with Remaining, Completed and WithoutPhoto all
                    // selected.
                    if(selectedAssessmentsFilters.isEmpty()) {
                        selectableAssessmentFilterData = SelectableFilterData(
                            id = FilterTypes.Assessments.ordinal,
                            title = getString(R.string.section_assessments),
                            options = mutableListOf(
                                SelectableItem(
                                    id = AssessmentFilter.Remaining.ordinal,
                                    name = getString(R.string.remaining),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = AssessmentFilter.Completed.ordinal,
                                    name = getString(R.string.completed),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = AssessmentFilter.WithoutPhoto.ordinal,
                                    name = getString(R.string.without_photo),
                                    selected = true
                                )
                            )
                        )
                    }
                    else{

                        // Restoring works on the options already held in
                        // selectableAssessmentFilterData. It first clears every option and then
                        // selects only those whose ids appear in the saved string.
                        selectableAssessmentFilterData.options.forEach{ it.selected = false}

                        val ids = selectedAssessmentsFilters.split(",")

                        // Example: for the saved string "0,2", the options with ids 0 and 2 become
                        // selected and the rest stay cleared. Saved ids that match no option are
                        // ignored.
                        selectableAssessmentFilterData.options.filter{ it.id in ids.map { it.toInt() } }.forEach{it.selected = true}
                    }

                    //check if you have Grades Filters in memory to apply
                    val selectedGradesFilters = PreferenceHelper.defaultPrefs(DaycareApplication.context)
                        .getString("assessments_filter_second_grade", "")
                        ?: ""

                    // Same pattern for grades, keyed by "assessments_filter_second_grade": the
                    // default selects XP, XD and EM, and otherwise the existing options are
                    // cleared and reselected from the saved ids.
                    if(selectedGradesFilters.isEmpty()){
                        selectableGradeFilterData = SelectableFilterData(
                            id = FilterTypes.Grade.ordinal,
                            title = getString(R.string.section_grades),
                            options = mutableListOf(
                                SelectableItem(
                                    id = GradeFilter.XP.ordinal,
                                    name = getString(R.string.xp),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = GradeFilter.XD.ordinal,
                                    name = getString(R.string.xd),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = GradeFilter.EM.ordinal,
                                    name = getString(R.string.em),
                                    selected = true
                                )
                            )
                        )
                    }
                    else{
                        selectableGradeFilterData.options.forEach{  it.selected = false}
                        val ids = selectedGradesFilters.split(",")
                        selectableGradeFilterData.options.filter{ it.id in ids.map { it.toInt() } }.forEach{ it.selected = true }
                    }


                    val selectedCategoriesFilters = PreferenceHelper.defaultPrefs(DaycareApplication.context)
                        .getString("assessments_filter_categories", "")
                        ?: ""

                    // Same pattern for categories, keyed by "assessments_filter_categories", with
                    // seven default options that are all selected.
                    if(selectedCategoriesFilters.isEmpty()){
                        selectableCategoriesFilterData = SelectableFilterData(
                            id = FilterTypes.Categories.ordinal,
                            title = getString(R.string.section_categories),
                            options = mutableListOf(
                                SelectableItem(
                                    id = CategoriesFilter.PSED.ordinal,
                                    name = getString(R.string.psed),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = CategoriesFilter.PD.ordinal,
                                    name = getString(R.string.pd),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = CategoriesFilter.CL.ordinal,
                                    name = getString(R.string.cl),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = CategoriesFilter.L.ordinal,
                                    name = getString(R.string.l),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = CategoriesFilter.M.ordinal,
                                    name = getString(R.string.m),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = CategoriesFilter.UTW.ordinal,
                                    name = getString(R.string.utw),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = CategoriesFilter.EA.ordinal,
                                    name = getString(R.string.ea),
                                    selected = true
                                )
                            )
                        )
                    }
                    else{
                        selectableCategoriesFilterData.options.forEach{  it.selected = false}
                        val ids = selectedCategoriesFilters.split(",")
                        selectableCategoriesFilterData.options.filter{ it.id in ids.map { it.toInt() } }.forEach{ it.selected = true }
                    }

                    val selectedSubCategoriesFilters = PreferenceHelper.defaultPrefs(DaycareApplication.context)
                        .getString("assessments_filter_selectables", "")
                        ?: ""

                    // Same pattern for sub-categories, read from the key
                    // "assessments_filter_selectables", with MR, SCSA and MFB selected by default.
                    if(selectedSubCategoriesFilters.isEmpty()) {
                        selectableSubCategoriesFilterData = SelectableFilterData(
                            id = FilterTypes.SubCategories.ordinal,
                            title = getString(R.string.section_sub_categories),
                            options = mutableListOf(
                                SelectableItem(
                                    id = SubCategoriesFilter.MR.ordinal,
                                    name = getString(R.string.mr),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = SubCategoriesFilter.SCSA.ordinal,
                                    name = getString(R.string.scsa),
                                    selected = true
                                ),
                                SelectableItem(
                                    id = SubCategoriesFilter.MFB.ordinal,
                                    name = getString(R.string.mfb),
                                    selected = true
                                )
                            )
                        )
                    }
                    else{
                        selectableSubCategoriesFilterData.options.forEach{  it.selected = false}
                        val ids = selectedSubCategoriesFilters.split(",")
                        selectableSubCategoriesFilterData.options.filter{ it.id in ids.map { it.toInt() } }.forEach{ it.selected = true }
                    }


                    // A new manager is built from the five filter objects just prepared and
                    // replaces any earlier one. A later FilledFilter event swaps in the event's
                    // manager.
                    filterManager = FilterManager(
                        childrenFilterData = childrenFilterData,
                        selectableAssessmentFilterData = selectableAssessmentFilterData,
                        selectableGradeFilterData = selectableGradeFilterData,
                        selectableCategoriesFilterData = selectableCategoriesFilterData,
                        selectableSubCategoriesFilterData = selectableSubCategoriesFilterData
                    )

                    // Marks the assessments data as loaded once the filters are in place.
                    dataResult = LoadState.Loaded(assessmentsData)
                }

            }


        }
    }


}
