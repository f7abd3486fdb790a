/*
 * Adapts six combined Rx values into one call to the activity's createCombinedData, casting each
 * generic argument to the type that method expects and the result back to R. The casts are
 * unchecked, so the source order must match the argument order.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState

import io.reactivex.functions.Function6

class DashboardCombineLatest6<T1, T2, T3, T4, T5, T6, R>(private val activity: DashboardActivity) : Function6<T1, T2, T3, T4, T5, T6, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // Only the outer types are checked at run time, since list element types are erased, so a
        // list with wrong elements fails later, when the activity reads them.
        return activity.createCombinedData(
            t1 as DashboardState.DashboardData,
                t2 as MutableList<CheckInDetailsEntity>,
                t3 as MutableList<CheckOutDetailsEntity>,
                t4 as MutableList<MilestoneDetails>,
                    t5 as MutableList<InfoDetails>,
                t6 as MutableList<MyConnectEntity>
        ) as R
    }
}
