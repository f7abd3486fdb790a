/*
 * Extracts the task count from a DashboardState, which TasksCounterConsumer renders as text in the
 * bottom sheet counter on each emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.tasksCounter
import io.reactivex.functions.Function

object TasksCounterSelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.tasksCounter
    }
}
