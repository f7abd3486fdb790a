/*
 * Merges a list of ChildEntity and a list of AbsenceReasonEntity into ReportData by delegating to
 * the activity's createReportData.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity

import io.reactivex.functions.BiFunction

class ReportDataCombiner(private val activity: ReportAbsenceActivity) : BiFunction<List<ChildEntity>, List<AbsenceReasonEntity>, ReportState.ReportData> {

    /**
     * Children come first and absence reasons second, so whatever joins the two streams must
     * supply them in that order.
     */
    override fun apply(schools: List<ChildEntity>, routes: List<AbsenceReasonEntity>): ReportState.ReportData {
        return activity.createReportData(schools, routes)
    }
}
