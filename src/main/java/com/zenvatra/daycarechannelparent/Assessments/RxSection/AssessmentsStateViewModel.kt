/*
 * Derives display values for the assessments screen from AssessmentsState as extension properties,
 * each recomputed on every read. Assessments and notes are both limited to children whose ids
 * appear in childrenFilterData.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import android.view.View

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.getString

import java.util.Locale

/**
 * The assessments of the children the filter keeps, grouped by guid, keeping the order of
 * allAssessments. For example, guids A, B, A give {A: [first, third], B: [second]}.
 */
val AssessmentsState.assessmentsViewModels: Map<String, List<AssessmentViewModel>>
    get() = allAssessments.filter { it.childId in childrenFilterData.childrenIds }.map { assessment -> assessment.toAssessmentViewModel() }.groupBy { assessmentViewModel -> assessmentViewModel.guid }

val AssessmentsState.filterActivated: Boolean
    get() = isFilterActivated

val AssessmentsState.getDrawerVisibility: Boolean
    get() = hideDrawerIcon

/**
 * Uses the same child filter as the assessments and keeps allNotes order, but does not group.
 */
val AssessmentsState.notesViewModels: List<NoteViewModel>
    get() = allNotes.filter { it.childId in childrenFilterData.childrenIds }.map { note -> note.toNoteViewModel() }

/**
 * Two known tags get fixed screen names; any other tag formats the child title with
 * selectedChild's name.
 */
val AssessmentsState.setFragmentTitle: String
    get() = when (currentFragmentTag) {
        "fragment_children_assessments" -> getString(R.string.screen_assessments)
        "fragment_child_notes" -> getString(R.string.screen_notes)
        else -> String.format(Locale.getDefault(), getString(R.string.child_assessments), selectedChild.name)
    }

/**
 * Rebuilds the grouped map on each read; notes are not counted, so this is true when only notes
 * pass the filter.
 */
val AssessmentsState.showEmptyState: Boolean
    get() = assessmentsViewModels.isEmpty()

val AssessmentsState.setBackButtonVisible: Boolean
    get() = true

val AssessmentsState.setBottomSheetVisibility: Int
    get() = View.GONE

val AssessmentsState.isTopIconsVisible: Int
    get() = View.GONE

val AssessmentsState.isFilterVisible: Boolean
    get() = false
