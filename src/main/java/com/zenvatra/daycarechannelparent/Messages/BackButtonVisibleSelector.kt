/*
 * Reads the back-button visibility flag out of a MessageState, so BindUiBindings can de-duplicate
 * it and pass it to BackButtonVisibleConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.isBackButtonVisible

import io.reactivex.functions.Function

object BackButtonVisibleSelector : Function<MessageState, Boolean> {
    override fun apply(it: MessageState): Boolean = it.isBackButtonVisible
}
