/*
 * Error consumer that sends each Throwable to LoggerUtil.crashLog with a fixed message.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object CheckDialogErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    LoggerUtil.crashLog("crash log failure", t)
  }
}
