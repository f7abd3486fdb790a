/*
 * Reads the fragment title from a MessageState, so BindUiBindings can de-duplicate it and pass it
 * to TitleConsumer.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.setFragmentTitle

import io.reactivex.functions.Function

object TitleSelector : Function<MessageState, String> {
    override fun apply(it: MessageState): String = it.setFragmentTitle
}
