/*
 * Extracts the parentData extension property, a UserDto, from a DashboardState, as an RxJava
 * Function for mapping state emissions to parent user data.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.parentData
import com.zenvatra.daycarechannelparent.Models.UserDto

import io.reactivex.functions.Function

object ParentDataMapper : Function<DashboardState, UserDto> {
    override fun apply(it: DashboardState): UserDto {
        return it.parentData
    }
}
