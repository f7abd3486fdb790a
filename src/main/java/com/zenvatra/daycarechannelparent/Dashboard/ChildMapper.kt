/*
 * Rx mapping step that reduces a whole DashboardState to the ChildDto given by its getChild
 * extension property; being a stateless object, it can be shared across subscriptions.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.getChild
import com.zenvatra.daycarechannelparent.Models.ChildDto
import io.reactivex.functions.Function

object ChildMapper : Function<DashboardState, ChildDto> {
    override fun apply(it: DashboardState): ChildDto {
        return it.getChild
    }
}
