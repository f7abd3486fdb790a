/*
 * Sends a ReadMessage's body to the tenant service and turns the reply into a ReadResultReceived
 * event. The call and the mapping both run on the io scheduler, so the Room update in
 * ReadResultMapper stays off the main thread. Any error, including one from that update, is logged
 * and then replaced by ReadMessageErrorMapper's failure event, which ends the stream.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UpdateReadMessageFunction(val activity: MessagesActivity): (MessageState.ReadMessage) -> Observable<MessagesEvent> {
    override fun invoke(readMessage: MessageState.ReadMessage): Observable<MessagesEvent> = ServicesFactory.getTenantService()
            .readMessage(readMessage.readBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toEmptyResult()
            .map(ReadResultMapper(readMessage))
            .doOnError(ReadMessageErrorLogger)
            .onErrorReturn(ReadMessageErrorMapper(this))
}
