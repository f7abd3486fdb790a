/*
 * Posts a message when the state reaches a SentMessage step and turns the reply into a
 * MessagesEvent for the feedback loop. The body comes from the state's Optional and is sent with
 * the device GUID. The reply is wrapped by toResult and mapped through AddMessageResultMapper.
 * Errors are logged, then replaced by AddMessageErrorMapper's event, so the loop gets an event
 * instead of an error.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.MessageBody
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.toResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.notests.rxfeedback.Optional

class AddMessageFeedbackFunction(
        val activity: MessagesActivity
) : (MessageState.SentMessage) -> Observable<MessagesEvent> {
    override fun invoke(sentMessage: MessageState.SentMessage): Observable<MessagesEvent> {
        val messageBody = sentMessage.messageBody
        // Without a composed message an empty default body is sent
        val data: MessageBody = if (messageBody is Optional.Some) messageBody.data else MessageBody()
        // Both subscribeOn and observeOn use the io scheduler, so the request, the result mapping
        // and the error handling all run off the main thread.
        return ServicesFactory.getTenantService().addMessage(ActivationUtilities.getDeviceGUID(DaycareApplication.context), data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .toResult()
                .map(AddMessageResultMapper(this, sentMessage, data))
                .doOnError(AddMessageErrorLogger)
                .onErrorReturn(AddMessageErrorMapper(this))
    }
}
