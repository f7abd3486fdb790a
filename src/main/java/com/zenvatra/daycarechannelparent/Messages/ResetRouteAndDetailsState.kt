/*
 * Resets the given state in place, setting route to None, messageDetailsResult to Idle and
 * messageId to -1; a null state is left untouched and nothing is returned.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

val resetRouteAndDetailsState = { messageState: MessageState? ->
    messageState?.route = Optional.None()
    messageState?.messageDetailsResult = LoadState.Idle()
    messageState?.messageId = -1
}
