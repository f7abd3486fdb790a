/*
 * Maps the result of sending a message into an AddMessageResultReceived event. On success, it
 * first inserts the sent message through the effect's activity, using the SentMessage and
 * MessageBody captured at construction, and then passes the response data along. On failure, it
 * builds a new ErrorModel from the error's message.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.MessageBody
import com.zenvatra.daycarechannelparent.Models.api.MessageResponseModel
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

class AddMessageResultMapper(
    private val effect: AddMessageFeedbackFunction,
    private val sentMessage: MessageState.SentMessage,
    private val messageBody: MessageBody
) :
    Function<Result<MessageResponseModel, ErrorModel>, MessagesEvent> {
    override fun apply(result: Result<MessageResponseModel, ErrorModel>): MessagesEvent {
        return when (result) {
            is Result.Success -> {
                val messageResponse = result.data

                // This insert is a side effect inside the mapping and runs only on success, so a
                // failed send is never inserted.
                effect.activity.insertSentMessage(sentMessage, messageBody)

                MessagesEvent.AddMessageResultReceived(Result.Success(messageResponse))
            }

            is Result.Failure -> {
                // Only the incoming error's message text is passed to getErrorModel.
                MessagesEvent.AddMessageResultReceived(
                    Result.Failure(
                        ErrorModel.getErrorModel(
                            result.error.message
                        )
                    )
                )
            }
        }
    }

}
