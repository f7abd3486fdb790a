/*
 * Turns the server's reply to an absence report into a result event for the report state.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

class AddAbsenceResultMapper(
    private val activity: ReportAbsenceActivity,
    private val reportBody: ReportAbsenceBody
) : Function<Result<Void?, ErrorModel>, ReportEvent> {

    override fun apply(it: Result<Void?, ErrorModel>): ReportEvent {
        return when (it) {
            is Result.Success -> {
                val data = it.data
                // This line saves a local copy of the absence, but only on success, and it runs
                // before the success event is built. So the stored absence exists by the time the
                // state reacts.
                activity.insertAbsence(reportBody)
                // The reply carries no data (Void?), so success is reported as Unit.
                ReportEvent.ReportResultReceived(reportResult = Result.Success(Unit))
            }
            is Result.Failure -> {
                // A new ErrorModel is built from the message alone, so only the message of the
                // server error reaches the state.
                val errorModel = ErrorModel.getErrorModel(it.error.message)
                ReportEvent.ReportResultReceived(reportResult = Result.Failure(errorModel))
            }
        }
    }
}
