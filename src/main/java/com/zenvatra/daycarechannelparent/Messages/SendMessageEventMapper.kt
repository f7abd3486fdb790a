/*
 * Turns every send-button click into the single SendMessage event and ignores the click's own
 * value.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent

object SendMessageEventMapper : (Unit?) -> MessagesEvent.SendMessage {
    override fun invoke(unit: Unit?) = MessagesEvent.SendMessage
}
