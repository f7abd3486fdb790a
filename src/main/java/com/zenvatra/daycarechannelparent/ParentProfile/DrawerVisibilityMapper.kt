/*
 * Stateless RxJava mapping function that turns each ParentState into its getDrawerVisibility
 * boolean, the same type DrawerToggleConsumer accepts.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getDrawerVisibility

object DrawerVisibilityMapper : io.reactivex.functions.Function<ParentState, Boolean> {
    override fun apply(it: ParentState) = it.getDrawerVisibility
}
