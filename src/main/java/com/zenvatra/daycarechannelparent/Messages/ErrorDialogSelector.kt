/*
 * Lambda mapping a MessageState to whatever its loadErrorDialog extension returns, usable as a
 * selector function.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.loadErrorDialog

val errorDialogSelector = { state : MessageState ->
    state.loadErrorDialog()
}
