/*
 * Lambda mapping a MessageState to the result of its loadMessageDetails extension, usable as a
 * selector.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.loadMessageDetails

val messageDetailsSelector = { state : MessageState ->
    state.loadMessageDetails()
}
