/*
 * Reads the sliderOffset extension property of a DashboardState, producing the Float that
 * SliderOffsetConsumer turns into dim alpha and arrow rotation.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.sliderOffset

import io.reactivex.functions.Function

object SliderOffsetMapper : Function<DashboardState, Float> {
    override fun apply(it: DashboardState): Float {
        return it.sliderOffset
    }
}
