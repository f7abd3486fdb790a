/*
 * Logs any throwable it receives through LoggerUtil.crashLog under the "add Message" tag.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object AddMessageErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("add Message", e)
    }

}
