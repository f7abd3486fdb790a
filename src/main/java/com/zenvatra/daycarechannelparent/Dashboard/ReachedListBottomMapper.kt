/*
 * Rx mapping step that turns each non-null Unit signal into the ReachedListBottom event object;
 * unlike the click mappers, it implements the Rx Function interface rather than a Kotlin function
 * type.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import io.reactivex.functions.Function

object ReachedListBottomMapper : Function<Unit, DashboardEvent.ReachedListBottom> {
    override fun apply(it: Unit): DashboardEvent.ReachedListBottom {
        return DashboardEvent.ReachedListBottom
    }
}
