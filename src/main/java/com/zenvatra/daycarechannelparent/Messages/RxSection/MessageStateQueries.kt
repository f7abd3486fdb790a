/*
 * Query functions that turn a MessageState into an Optional. Most of them return Some while a
 * request's result is LoadState.Loading, carrying that request's input, and None otherwise, so a
 * request is triggered only while its result is loading. populateData and checkTemplateTimeValid
 * always return Some, and loadErrorDialog depends on the openErrorDialog flag.
 */
package com.zenvatra.daycarechannelparent.Messages.RxSection

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoadState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.Optional.None
import org.notests.rxfeedback.Optional.Some

/**
 * While the add is loading, this carries the selected template and the typed body as the message
 * to send.
 */
fun MessageState.addMessage(): Optional<MessageState.SentMessage> = if (addMessageResult is LoadState.Loading) Some(MessageState.SentMessage(selectedTemplate, messageBody)) else None()

/**
 * If neither bound is set, or only one is, the result is true. With both set, the current HH:mm
 * must lie strictly between them: for 08:00 to 17:00, 12:30 gives true and exactly 08:00 gives
 * false.
 */
fun MessageState.checkTemplateTimeValid(): Optional<Boolean?> {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val validAfter = selectedTemplate.validAfter
    val validBefore = selectedTemplate.validBefore
    val currentTime = dateFormat.format(Date())

    return if (validAfter.isNullOrEmpty() && validBefore.isNullOrEmpty())
        Some(true)
    else {
        if (!validBefore.isNullOrEmpty() && !validAfter.isNullOrEmpty()) {
            if (validAfter.isNotEmpty() && validBefore.isNotEmpty()) {
                val afterTime = dateFormat.parse(validAfter)
                // The current time is formatted and then parsed, so both sides hold only hours and
                // minutes on the same base day.
                val nowTime = dateFormat.parse(currentTime)
                val beforeTime = dateFormat.parse(validBefore)
                return Some(nowTime.after(afterTime) && nowTime.before(beforeTime))
            }
            else
                Some(false)
        } else
            Some(true)
    }
}

fun MessageState.enableExit(): Optional<Unit> = if (exitResult is LoadState.Loading) Some(Unit) else None()

fun MessageState.loadErrorDialog(): Optional<ErrorModel> = if (openErrorDialog) Some(errorModel) else None()

fun MessageState.loadMessageDetails(): Optional<Int> = if (messageDetailsResult is LoadState.Loading) Some(messageId) else None()

/**
 * This is always Some, so the data is populated on every state.
 */
fun MessageState.populateData(): Optional<Unit> = Some(Unit)

/**
 * While loading, this returns the state's own readMessage Optional as it is.
 */
fun MessageState.readMessage(): Optional<MessageState.ReadMessage> = if (readMessageResult is LoadState.Loading) readMessage else None()
