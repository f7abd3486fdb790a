/*
 * Sends a feed request failure to the crash log under the "feedsByDevice" tag.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.functions.Consumer

internal object FeedsErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) =
        LoggerUtil.crashLog("feedsByDevice", e)
}
