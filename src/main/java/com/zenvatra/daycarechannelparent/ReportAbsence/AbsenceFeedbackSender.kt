/*
 * Wraps one network call as a function from a report body to a stream of report events: the call's
 * result is reduced to an empty result, mapped using the activity and the body, and any error is
 * logged and then turned into a fallback event instead of ending the stream with an error.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AbsenceFeedbackSender(private val activity: ReportAbsenceActivity) : (ReportAbsenceBody) -> Observable<ReportEvent> {

    // Sends the absence report for this device and maps the outcome to a ReportEvent
    override fun invoke(reportBody: ReportAbsenceBody): Observable<ReportEvent> {
        // doOnError comes before onErrorReturn, so a failure is logged before the fallback
        // replaces it.
        return ServicesFactory.getTenantService().reportAbsence(ActivationUtilities.getDeviceGUID(DaycareApplication.context), reportBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .toEmptyResult()
                .map(AddAbsenceResultMapper(activity, reportBody))
                .doOnError(AddAbsenceErrorLogger)
                .onErrorReturn(AddAbsenceErrorFallback(activity))
    }

}
