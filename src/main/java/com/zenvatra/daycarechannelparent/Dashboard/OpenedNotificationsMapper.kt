/*
 * Converts any Unit? signal, null included, into the singleton OpenedNotifications event object
 * for the event stream.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

object OpenedNotificationsMapper : (Unit?) -> DashboardEvent.OpenedNotifications {
    override fun invoke(it: Unit?): DashboardEvent.OpenedNotifications {
        return DashboardEvent.OpenedNotifications
    }
}
