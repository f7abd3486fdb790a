/*
 * Lambda mapping a MessageState to the result of its enableExit extension, usable as a selector.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.enableExit

val exitEnablingSelector = { state : MessageState ->
    state.enableExit()
}
