package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState

import io.reactivex.functions.BiFunction

/**
 * Pairs the school and route lists into one ReportData; the activity builds it.
 */
class ReportDataCombiner(private val activity: ReportAbsenceActivity) : BiFunction<List<School>, List<Route>, ReportState.ReportData> {

    override fun apply(schools: List<School>, routes: List<Route>): ReportState.ReportData {
        return activity.createReportData(schools, routes)
    }
}
