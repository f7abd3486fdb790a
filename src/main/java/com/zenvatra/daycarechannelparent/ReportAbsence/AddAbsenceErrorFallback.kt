/*
 * Converts an error thrown while reporting an absence into a failed result event, so the failure
 * reaches the state as a normal event and does not end the stream.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

class AddAbsenceErrorFallback(
    private val activity: ReportAbsenceActivity
) : Function<Throwable, ReportEvent> {

    override fun apply(it: Throwable): ReportEvent.ReportResultReceived {


        // A connection check picks the message: online gives the generic default error, and
        // offline gives the no-network text.
        var errorModel = if (PhoneUtils.isConnectionAvailable()) {
            ErrorModel.defaultErrorModel
        } else {
            ErrorModel.getErrorModel(
                activity.getString(R.string.no_net_error_message)
            )
        }
        return ReportEvent.ReportResultReceived(
            reportResult = Result.Failure(
                errorModel
            )
        )
    }
}
