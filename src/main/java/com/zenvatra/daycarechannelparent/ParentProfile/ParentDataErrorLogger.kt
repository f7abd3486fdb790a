/*
 * Reports any throwable it receives to the crash log under the "Error Sync" tag.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Utils.LoggerUtil

import io.reactivex.functions.Consumer

object ParentDataErrorLogger : Consumer<Throwable> {



    override fun accept(it: Throwable) {

        LoggerUtil.crashLog("Error Sync", it)
    }


}
