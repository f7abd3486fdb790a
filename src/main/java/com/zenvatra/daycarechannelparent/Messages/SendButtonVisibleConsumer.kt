/*
 * Passes each distinct Int send-button visibility value to the activity's showSendButton.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class SendButtonVisibleConsumer(private val bindings: BindUiBindings) : Consumer<Int> {
    override fun accept(sendButtonVisibility: Int) = bindings.activity.showSendButton(sendButtonVisibility)
}
