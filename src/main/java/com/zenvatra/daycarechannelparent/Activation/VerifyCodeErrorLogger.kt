/*
 * Consumes stream errors by crash-logging them through LoggerUtil under the "verifyCode" tag,
 * without rethrowing.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object VerifyCodeErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LoggerUtil.crashLog("verifyCode", e)
    }
}
