/*
 * Maps the read-message call's outcome to a ReadResultReceived event for the message this mapper
 * was built with. On success, it first calls updateUnreadMessage in Room with that message id and
 * then reports Success(Unit). On failure, it builds a new ErrorModel from the error's message, so
 * only the text carries over.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

class ReadResultMapper(private val readMessage: MessageState.ReadMessage): Function<Result<Void?, ErrorModel>, MessagesEvent> {
    override fun apply(result : Result<Void?, ErrorModel>): MessagesEvent = when(result) {

        is Result.Success -> {
            RoomManager.messageChildRepository.updateUnreadMessage(readMessage.messageId)
            MessagesEvent.ReadResultReceived(Result.Success(Unit))
        }
        is Result.Failure -> {
            MessagesEvent.ReadResultReceived(Result.Failure(ErrorModel.getErrorModel(result.error.message)))
        }
    }
}
