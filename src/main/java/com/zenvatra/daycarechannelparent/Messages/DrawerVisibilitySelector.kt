/*
 * Reads the drawer visibility flag from a MessageState, so BindUiBindings can de-duplicate it and
 * pass it to DrawerToggleConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.getDrawerVisibility

import io.reactivex.functions.Function

object DrawerVisibilitySelector : Function<MessageState, Boolean> {
    override fun apply(it: MessageState): Boolean = it.getDrawerVisibility
}
