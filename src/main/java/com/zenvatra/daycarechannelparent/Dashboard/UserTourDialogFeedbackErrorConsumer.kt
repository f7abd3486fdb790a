/*
 * Logs every error from the tour dialog stream as a crash log through LoggerUtil.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object UserTourDialogFeedbackErrorConsumer :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggerUtil.crashLog("crash log failure", throwable)
    }
}
