/*
 * Hands each distinct send-button enabled flag from the state stream to the activity's
 * enableSendButton.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class SendButtonEnabledConsumer(private val bindings: BindUiBindings) : Consumer<Boolean> {
    override fun accept(sendButtonEnabled: Boolean) = bindings.activity.enableSendButton(sendButtonEnabled)
}
