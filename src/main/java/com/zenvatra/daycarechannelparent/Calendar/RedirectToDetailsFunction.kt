/*
 * Rx loop function that reads the "eventId" extra from the activity's launch intent. It emits one
 * EventDetailsResultReceived event, with Result.Success holding the id or Result.Failure when the
 * id is absent.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.Observable

class RedirectToDetailsFunction(private val activity: CalendarActivity) : (Int) -> Observable<CalendarEvent> {
    /**
     * The trigger value is never read, so the result depends only on the intent.
     */
    override fun invoke(trigger: Int): Observable<CalendarEvent> {
        return Observable.create<CalendarEvent> {
            // Bundle.getInt returns 0 for a missing key, so checking hasExtra first keeps an
            // absent id apart from a real id of 0.
            if (activity.intent.hasExtra("eventId")) {
                val eventId = activity.intent?.extras?.getInt("eventId")
                if(eventId != null) {
                    it.onNext(
                        CalendarEvent.EventDetailsResultReceived(
                            Result.Success(
                                eventId
                            )
                        )
                    )
                }
                else{
                    it.onNext(CalendarEvent.EventDetailsResultReceived(Result.Failure(Error())))
                }
            }
            else{
                it.onNext(CalendarEvent.EventDetailsResultReceived(Result.Failure(Error())))
            }
        }.doOnError {
            LoggerUtil.crashLog("crash log failure", it)
        }
    }
}
