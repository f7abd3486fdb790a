/*
 * Hands any token request error to LoggerUtil.crashLog with the message "Error parentToken",
 * leaving the error to flow on.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

internal object ParentTokenErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) =
        LoggerUtil.crashLog("Error parentToken", e)
}
