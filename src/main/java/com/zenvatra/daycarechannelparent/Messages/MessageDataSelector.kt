/*
 * Lambda mapping a MessageState to the result of its populateData extension, usable as a selector.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.populateData

val messageDataSelector = { state : MessageState ->
    state.populateData()
}
