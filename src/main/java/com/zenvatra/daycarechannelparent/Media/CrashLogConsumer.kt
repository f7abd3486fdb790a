/*
 * Singleton RxJava error consumer that hands each Throwable to LoggerUtil.crashLog under the tag
 * "error".
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object CrashLogConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggerUtil.crashLog("error", it)
    }
}
