/*
 * Extracts the Int loader visibility from a MessageState. BindUiBindings de-duplicates it and
 * routes it to LoaderConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.loaderVisibility

import io.reactivex.functions.Function

object LoaderVisibilitySelector : Function<MessageState, Int> {
    override fun apply(it: MessageState): Int = it.loaderVisibility
}
