/*
 * Turns an EventDto into an Observable that opens the system share chooser with the event's
 * description as plain text. It emits OpenedShareIntent as it does so and logs any stream error.
 */
package com.zenvatra.daycarechannelparent.Calendar

import android.content.Intent

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.Observable

class ShareDialogEventMapper(private val activity: CalendarActivity) : (EventDto) -> Observable<CalendarEvent> {

    override fun invoke(it: EventDto): Observable<CalendarEvent> {
        return Observable.create<CalendarEvent> { emitter ->
            activity.apply {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it.description)
                    type = "text/plain"
                }
                // The event is emitted before startActivity, so subscribers see it before the
                // share screen takes over.
                emitter.onNext(CalendarEvent.OpenedShareIntent)
                startActivity(sendIntent)
            }
        }.doOnError { e ->
            LoggerUtil.crashLog("Signal crashLog failure", e)
        }
    }
}
