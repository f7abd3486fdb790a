/*
 * Turns each filter-screen event into the next FilterState and, as a side effect, reads and writes
 * saved filter choices in the app's default shared preferences. The screen learns which parent
 * page opened it (pages 1 to 4) and receives its filter list. The reducer then restores the saved
 * children, date and option selections for that page by mutating the filter objects in the list.
 * Apply collects the current selections, writes them under keys named for the parent page and sets
 * the route to FilterApplied. Reset, navigation and close only change selections or the route, and
 * the keys written on apply are the ones read on restore, so the two halves must change together.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.RxClasses

import android.util.Log

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterTypes
import com.zenvatra.daycarechannelparent.Manager.ChildManager
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData

import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.Optional.Some

/**
 * A singleton with no fields of its own: all state lives in the FilterState passed through reduce
 * and in shared preferences.
 */
object FilterEventReducer {
    /**
     * Handles one event per call. At most one branch runs, and an event that matches none returns
     * the copy with nothing changed. Filter objects inside newState are changed in place rather
     * than replaced.
     */
    fun reduce(state: FilterState, event: FilterEvent): FilterState {
        Log.wtf("New Event", event.toString())
        // All later assignments go to this copy, never to the state passed in.
        val newState = state.copy()

        if (event is FilterEvent.RetrievedParentPage) {
            val whichParent = event.page
            // Marked loaded for any page number, including one outside 1 to 4, which sets no
            // parent and restores nothing.
            newState.parentResult = LoadState.Loaded(Unit)
            when(whichParent){
                1 -> {
                    newState.parent = Some(FilterState.Parent.Dashboard)
                    // Each read falls back to "" when the key was never written, and an empty
                    // value is treated as no saved choice.
                    val oldChildren = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("dashboard_filter_children","")
                    val oldDate = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("dashboard_filter_date","")
                    val oldOtherStuff = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("dashboard_filter_selectables","")
                    // Only filters already in newState are touched, so saved choices reach only
                    // the filters present when this event arrives.
                    for(filter in newState.filters){
                        when(filter){
                            is ChildFilterData -> {
                                if(!oldChildren.isNullOrEmpty()) {
                                    // Stored as comma-joined ids, so "4,7" becomes [4, 7]. Any
                                    // token that is not an integer makes toInt throw
                                    // NumberFormatException.
                                    filter.childrenIds = oldChildren.split(",").map { it.toInt() }.toMutableList()
                                }
                            }
                            is DateFilterData ->{
                                if(!oldDate.isNullOrEmpty()) {
                                    setDateFromString(filter, oldDate)
                                }
                                else{
                                    // With no saved date the filter goes back to ALL, unlike
                                    // children and options, which keep their current selection
                                    // when nothing is saved.
                                    filter.date = DateFilterData.DateType.ALL
                                }
                            }
                            is SelectableFilterData ->{
                                if(!oldOtherStuff.isNullOrEmpty()) {
                                    val selectedIds = oldOtherStuff.split(",")
                                    // Clearing first makes the saved list the whole selection:
                                    // with "3,5" saved and options 3, 4 and 5, only 3 and 5 end up
                                    // selected.
                                    filter.options.forEach { it.selected = false }
                                    // Saved ids that match no option are ignored, and an option is
                                    // selected only if its id appears in the saved list.
                                    filter.options.filter { option -> selectedIds.map { it.toInt() }.contains(option.id) }
                                        .forEach { it.selected = true }
                                }
                            }
                        }

                    }
                }
                // Request and Media pages restore only children and date, so any selectable filter
                // keeps its current options.
                2 ->{
                    newState.parent = Some(FilterState.Parent.Request)
                    val oldChildren = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("requests_filter_children","")
                    val oldDate = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("requests_filter_date","")
                    for(filter in newState.filters){
                        when(filter){
                            is ChildFilterData -> {
                                if(!oldChildren.isNullOrEmpty()) {
                                    filter.childrenIds = oldChildren.split(",").map { it.toInt() }.toMutableList()
                                }
                            }
                            is DateFilterData ->{
                                if(!oldDate.isNullOrEmpty()) {
                                    setDateFromString(filter, oldDate)
                                }
                                else{
                                    filter.date = DateFilterData.DateType.ALL
                                }
                            }
                        }
                    }
                }
                3->{
                    newState.parent = Some(FilterState.Parent.Media)
                    val oldChildren = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("media_filter_children","")
                    val oldDate = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("media_filter_date","")
                    for(filter in newState.filters){
                        when(filter){
                            is ChildFilterData -> {
                                if(!oldChildren.isNullOrEmpty()) {
                                    filter.childrenIds = oldChildren.split(",").map { it.toInt() }.toMutableList()
                                }
                            }
                            is DateFilterData ->{
                                if(!oldDate.isNullOrEmpty()) {
                                    setDateFromString(filter, oldDate)
                                }
                                else{
                                    filter.date = DateFilterData.DateType.ALL
                                }
                            }
                        }
                    }
                }
                // The assessment page restores only selectable filters and leaves child and date
                // filters as they are.
                4->{
                    newState.parent = Some(FilterState.Parent.Assessment)
                    val oldFirstGrade = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("assessments_filter_first_grade","")
                    val oldSecondGrade = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("assessments_filter_second_grade","")
                    val oldCategories = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("assessments_filter_categories","")
                    val oldSubCaegories = PreferenceHelper.defaultPrefs(application = DaycareApplication.context).getString("assessments_filter_selectables","")
                    for(filter in newState.filters){
                        when(filter){
                            is SelectableFilterData->{
                                // Each selectable is matched by its id against a FilterTypes
                                // ordinal, and one whose id matches none of the four cases is left
                                // untouched.
                                when(filter.id){
                                    FilterTypes.Assessments.ordinal ->{
                                        if(!oldFirstGrade.isNullOrEmpty()) {
                                            val selectedIds = oldFirstGrade.split(",")
                                            filter.options.forEach { it.selected = false }
                                            filter.options.filter { option -> selectedIds.map { it.toInt() }.contains(option.id) }
                                                .forEach { it.selected = true }
                                        }
                                    }

                                    FilterTypes.Grade.ordinal ->{
                                        if(!oldSecondGrade.isNullOrEmpty()) {
                                            val selectedIds = oldSecondGrade.split(",")
                                            filter.options.forEach { it.selected = false }
                                            filter.options.filter { option -> selectedIds.map { it.toInt() }.contains(option.id) }
                                                .forEach { it.selected = true }
                                        }
                                    }

                                    FilterTypes.Categories.ordinal ->{
                                        if(!oldCategories.isNullOrEmpty()) {
                                            val selectedIds = oldCategories.split(",")
                                            filter.options.forEach { it.selected = false }
                                            filter.options.filter { option -> selectedIds.map { it.toInt() }.contains(option.id) }
                                                .forEach { it.selected = true }
                                        }
                                    }

                                    FilterTypes.SubCategories.ordinal ->{
                                        if(!oldSubCaegories.isNullOrEmpty()) {
                                            val selectedIds = oldSubCaegories.split(",")
                                            filter.options.forEach { it.selected = false }
                                            filter.options.filter { option -> selectedIds.map { it.toInt() }.contains(option.id) }
                                                .forEach { it.selected = true }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        else if(event is FilterEvent.PopulatedFilterData){
            // Marks the filter data as loaded whatever the list holds, even an empty one.
            newState.filterStateResult = LoadState.Loaded(Unit)
            val filters = event.filterData
            // The event's list becomes the state's list, and later events mutate its entries.
            newState.filters = filters

            for(filter in filters){
                when(filter){
                    is ChildFilterData ->{
                        // Every child, as the child section lists them: reset selects them all,
                        // not only the ids the caller handed in. With no ChildFilterData, children
                        // keep their previous value.
                        newState.children = ChildManager.getChildren()
                    }
                }
            }
        }else if(event is FilterEvent.Navigated){
            // Records which fragment is now shown.
            newState.currentFragmentTag = event.currentFragment
            // Navigation sets the route back to None, so a route set by apply or close lasts only
            // until the next navigation event.
            newState.route = Optional.None()
        }
        else if(event == FilterEvent.ClickedResetFilter){
            // Reset changes only the in-memory filters; nothing is written to preferences until
            // apply.
            for(filter in newState.filters){
                when(filter){
                    is ChildFilterData ->{
                        // Reset selects every child, not an empty selection.
                        filter.childrenIds = newState.children.map { it.id }.toMutableList()
                    }
                    is DateFilterData ->{
                        filter.date = DateFilterData.DateType.ALL
                    }
                    is SelectableFilterData ->{
                        // Reset selects every option rather than clearing them, in line with
                        // selecting every child above.
                        filter.options.forEach { it.selected = true }
                    }
                }
            }
        }
        else if (event == FilterEvent.ClickedApplyFilter){
            // Defaults hold when the list has no such filter: ALL's value for the date, and an
            // empty children list, which saves as "".
            var dateFilter = DateFilterData.DateType.ALL.value
            var childrenFilter: List<Int> = mutableListOf()
            // Selected option ids keyed by the filter's position in the list
            val selectedChildId = mutableMapOf<Int, List<Int>>()
            // If the list holds more than one child or date filter, the last one wins.
            newState.filters.forEachIndexed{ index, it ->
                when(it){
                    is ChildFilterData -> {
                        childrenFilter = it.childrenIds
                    }
                    is DateFilterData ->{
                        dateFilter = it.date.value
                    }
                    is SelectableFilterData ->{
                        val selected = it.options.filter { possible ->
                            possible.selected
                        }
                        // With filters [child, date, selectable], the selectable's ids land under
                        // key 2. Only selected options are kept, and an empty selection later
                        // joins to "".
                        selectedChildId[index] = selected.map { it.id }.toList()
                    }
                }
            }

            // A read-only snapshot of the selections, used by the per-page writes below.
            val immuateSelectedMap = selectedChildId.toMap()
            // When parent is None, nothing is saved and no route is set. This is the case before a
            // RetrievedParentPage event with page 1 to 4.
            when(val maybeParent = newState.parent){
                is Some ->{
                    when(maybeParent.data){
                        FilterState.Parent.Dashboard ->{
                            // Each write is its own edit. SharedPreferences.apply updates the
                            // in-memory values at once and writes to disk in the background.
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("dashboard_filter_children", childrenFilter.joinToString(",")).apply()
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("dashboard_filter_date", dateFilter).apply()
                            // The dashboard's option choices are taken from list position 2 only,
                            // so that filter must sit third in the list; if no selectable is at
                            // that position, "" is saved.
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("dashboard_filter_selectables", immuateSelectedMap[2]?.joinToString(",") ?: "").apply()
                        }
                        FilterState.Parent.Request ->{
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("requests_filter_children", childrenFilter.joinToString(",")).apply()
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("requests_filter_date", dateFilter).apply()
                        }
                        FilterState.Parent.Media ->{
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("media_filter_children", childrenFilter.joinToString(",")).apply()
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("media_filter_date", dateFilter).apply()
                        }
                        FilterState.Parent.Assessment ->{
                            // Saved by list position 1 to 4, while restore matches by filter.id
                            // against FilterTypes ordinals. A choice comes back only when a
                            // filter's position equals its FilterTypes ordinal.
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("assessments_filter_first_grade", immuateSelectedMap[1]?.joinToString(",") ?: "").apply()
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("assessments_filter_second_grade", immuateSelectedMap[2]?.joinToString(",") ?: "").apply()
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("assessments_filter_categories", immuateSelectedMap[3]?.joinToString(",") ?: "").apply()
                            PreferenceHelper.defaultPrefs(application = DaycareApplication.context).edit().putString("assessments_filter_selectables", immuateSelectedMap[4]?.joinToString(",") ?: "").apply()
                        }
                    }
                    // The route is set only after all writes for the page have been issued.
                    newState.route = Some(FilterState.Route.FilterApplied)
                }
                is Optional.None -> {}
            }
        }
        else if(event == FilterEvent.ClosedFilter){
            // Close saves nothing, so changes made since the last apply are not persisted.
            newState.route = Some(FilterState.Route.Exit)
        }

        // The copy is returned whichever branch ran.
        return newState
    }

    // Restores the stored date value; an unknown value leaves the filter unchanged
    private fun setDateFromString(filter: DateFilterData, oldDate: String) {
        // Compares against each DateType's value, the same string apply stores, so a stored
        // LAST_WEEK.value restores LAST_WEEK.
        if(oldDate == DateFilterData.DateType.ALL.value){
            filter.date = DateFilterData.DateType.ALL
        }
        else if (oldDate == DateFilterData.DateType.TODAY.value) {
            filter.date = DateFilterData.DateType.TODAY
        }
        else if (oldDate == DateFilterData.DateType.LAST_WEEK.value) {
            filter.date = DateFilterData.DateType.LAST_WEEK
        }
        else if (oldDate == DateFilterData.DateType.LAST_MONTH.value) {
            filter.date = DateFilterData.DateType.LAST_MONTH
        }
        else if (oldDate == DateFilterData.DateType.LAST_YEAR.value) {
            filter.date = DateFilterData.DateType.LAST_YEAR
        }
    }
}
