/*
 * Lists the events of the assessments screen as a sealed hierarchy, so a when over
 * AssessmentsEvent can cover every case: navigation, filter clicks, loaded assessment data,
 * received filter options and a filled filter manager.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager

sealed class AssessmentsEvent{
    data class Navigated(val fragmentTag: String) : AssessmentsEvent()
    object ClickedFilter : AssessmentsEvent()
    data class PopulatedData(val assessmentsData: AssessmentsState.AssessmentData) : AssessmentsEvent(){
        /**
         * Prints just the assessment count rather than every record.
         */
        override fun toString(): String {
            return "PopulatedData assessments size: ${assessmentsData.allAssessments.size}"
        }
    }
    data class GotFilterData(val filterData: List<FilterData>): AssessmentsEvent()
    data class FilledFilter(val filterManager: FilterManager) : AssessmentsEvent()
}
