/*
 * Sends the event registration request for a child's activity. On success it marks the matching
 * local Room row as attending, then emits the outcome. toEmptyResult turns the API reply into a
 * Success or Failure, and the map step turns that into a RegistrationResultReceived event carrying
 * Unit or an ErrorModel. Any error raised in the chain is logged, then replaced by a failure
 * event, so the stream finishes with an event and not an error.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Rx loop function
 * Function that is triggered when there is a RegisterEvent query active
 * It makes the call to the registerEvent endpoint
 * and marks the child's activity as attending when the call succeeds
 * Finally it returns the CalendarEvent as CalendarEvent.RegistrationResultReceived
 * with a Result object containing the outcome
 */
class RegisterEventFunction(private val activity: CalendarActivity) :
    (CalendarState.RegisterObjectApi) -> Observable<CalendarEvent> {
    override fun invoke(model: CalendarState.RegisterObjectApi): Observable<CalendarEvent> {
        // The request carries the activity id, this device's GUID read from the application
        // context, and the registration body.
        return ServicesFactory.getTenantService().registerEvent(model.activityId,ActivationUtilities.getDeviceGUID(DaycareApplication.context)
            ,model.registerEventModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toEmptyResult()
            .map<CalendarEvent>{
                val result: Result<Unit, ErrorModel> = when (it) {
                    is Result.Success -> {
                        // If no local row matches, the update is skipped and the call still counts
                        // as a success.
                        var activityChild = RoomManager.childActivityRepository.getActivityById(model.activityId, model.registerEventModel.childId)
                        activityChild?.status = "IsAttending"
                        if(activityChild != null)  RoomManager.childActivityRepository.update(activityChild)
                        Result.Success(Unit)
                    }
                    is Result.Failure -> Result.Failure(
                        ErrorModel.getErrorModel(
                            it.error.message
                        )
                    )
                }
                CalendarEvent.RegistrationResultReceived(result)
            }.doOnError {
                LoggerUtil.crashLog("registerEvent", it)
            }.onErrorReturn {
                // Offline failures get the localized no-network message, while online ones are
                // logged again and use the default error model.
                val error =
                    if (PhoneUtils.isConnectionAvailable()) {
                        LoggerUtil.crashLog("registerEvent", it)
                        ErrorModel.defaultErrorModel
                    } else ErrorModel.getErrorModel(activity.getString(R.string.no_net_error_message))

                CalendarEvent.RegistrationResultReceived(
                    Result.Failure(
                        error
                    )
                )
            }
    }
}
