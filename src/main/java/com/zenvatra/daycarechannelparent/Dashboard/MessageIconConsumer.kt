/*
 * Forwards each emitted Boolean, named unReadMessagesPresent, to the bound activity's
 * setMessageIcon.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import io.reactivex.functions.Consumer

class MessageIconConsumer(val bindUi: DashboardBindings) : Consumer<Boolean> {

    override fun accept(unReadMessagesPresent: Boolean) {
        bindUi.activity.setMessageIcon(unReadMessagesPresent)
    }
}
