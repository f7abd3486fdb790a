/*
 * A singleton Runnable that calls DaycareApplication.updateApplication each time it runs.
 */
package com.zenvatra.daycarechannelparent.extensions

import com.zenvatra.daycarechannelparent.Application.DaycareApplication

object UpdateApplicationRunnable : Runnable {
    override fun run() {
        DaycareApplication.updateApplication()
    }
}
