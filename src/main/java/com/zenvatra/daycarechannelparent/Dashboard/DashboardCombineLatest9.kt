/*
 * Adapts nine combined Rx values into one call to the activity's createDashboardData, casting each
 * generic argument in turn and the result back to R.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity

import io.reactivex.functions.Function9

class DashboardCombineLatest9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(private val activity: DashboardActivity) : Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6, t7: T7, t8: T8, t9: T9): R {
        // Sources must arrive in exactly this order, or a cast throws ClassCastException inside
        // apply. The second value is read as any Number and narrowed with toInt, so a Long such as
        // 5L becomes 5.
        return activity.createDashboardData(
            t1 as ConfigEntity,
            (t2 as Number).toInt(),
            t3 as UserEntity,
            t4 as List<MaintenanceEntity>,
            t5 as List<CheckOutDetailsEntity>,
            t6 as List<InfoDetails>,
            t7 as List<AttendanceDetails>,
            t8 as List<MyConnectEntity>,
            t9 as List<MilestoneDetails>
        ) as R
    }
}
