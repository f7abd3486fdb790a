/*
 * Ignores its Unit? input and yields the singleton OpenedMessages event object, turning a bare
 * signal into an event.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object OpenedMessagesMapper : (Unit?) -> DashboardEvent.OpenedMessages {
    override fun invoke(it: Unit?): DashboardEvent.OpenedMessages {
        return DashboardEvent.OpenedMessages
    }
}
