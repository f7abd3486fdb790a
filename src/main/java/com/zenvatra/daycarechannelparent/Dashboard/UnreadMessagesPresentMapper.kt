/*
 * Reads the unReadMessagesPresent extension property of a DashboardState, giving the Boolean that
 * MessageIconConsumer passes to the activity's setMessageIcon.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.unReadMessagesPresent

import io.reactivex.functions.Function

object UnreadMessagesPresentMapper : Function<DashboardState, Boolean> {
    override fun apply(it: DashboardState): Boolean {
        return it.unReadMessagesPresent
    }
}
